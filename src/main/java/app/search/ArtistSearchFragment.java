/*
 * Shows artist search results in a three-column grid. onCreateView creates the ApiClient, passes
 * the search-artist string to the action bar, calls updateBadges(5) and wires the grid's span
 * lookup, endless-scroll and touch listeners. It then calls loadArtists, which sends an
 * "artist_list" request built from page and the shared AppConfig.searchQuery through a
 * MusicDataTask. When offline, loadArtists instead stores an error and calls updateEmptyState,
 * which swaps between the list and an inflated empty view whose label follows errorMessage. The
 * options menu attaches queryListener to the search view.
 */
package app.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.ArrayList;
import java.util.Objects;

import app.account.MusicDataTask;
import app.ads.ApiClient;
import app.adapter.ArtistAdapter;
import app.callback.EndlessScrollListener;
import app.callback.MultiCallback;
import app.callback.ResultHandler;
import config.AppConfig;
import app.view.ViewInflater;
import listener.ArtistListener;
import app.listener.ItemTouchListener;
import app.util.RecyclerViewUtils;
import lantevik.tamilaudiopro.activity.MainActivity;

/**
 * Must be hosted by MainActivity, because onCreateView casts requireActivity() to it; any other
 * host throws ClassCastException.
 */
public class ArtistSearchFragment extends Fragment {

    public RecyclerView recyclerView;
    public ArtistAdapter adapter;
    public static final int START_INDEX = 0;
    public int page = 1;
    public ApiClient apiHelper;
    public Boolean loading = false, hasMore = false, refreshing = false;
    /**
     * Shown as the empty-view message; updateEmptyState also compares it with three error strings
     * to pick the button label.
     */
    public String errorMessage;
    public ArrayList items;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;

    public ArtistSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_normal, container, false);

        // The ApiClient gets its own ArtistResultListener, and the item touch listener below gets
        // a second instance built on the same fragment.
        apiHelper = new ApiClient(getActivity(), new ArtistResultListener(this));
        // requireNonNull turns a missing support action bar into an immediate NullPointerException
        // here.
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).s(getString(R.string.search_artist));
        ((MainActivity) requireActivity()).updateBadges(5);

        items = new ArrayList<>();
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        progressBar = rootView.findViewById(R.id.pb);
        recyclerView = rootView.findViewById(R.id.rv);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        mLayoutManager.v = new ArtistSpanSizeLookup(this, mLayoutManager, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        RecyclerViewUtils.setup(recyclerView);
        // setHasFixedSize(true) lets RecyclerView skip resizing itself when adapter contents
        // change, which is correct only while the list's size does not depend on its items.
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new EndlessScrollListener(this, mLayoutManager, 12));
        recyclerView.addOnItemTouchListener(new ItemTouchListener(getActivity(), new ArtistResultListener(this)));

        // Runs after the views above are found because the offline branch calls updateEmptyState
        // straight away, and that uses emptyContainer, progressBar and recyclerView.
        loadArtists();

        // Without this call the framework never invokes onCreateOptionsMenu, so queryListener
        // would never be attached.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * page and AppConfig.searchQuery are read when the call runs, so a later call sends whatever
     * query the shared field holds then.
     */
    public void loadArtists() {
        if (apiHelper.isNetworkAvailable()) {
            new MusicDataTask((ArtistListener) new ResultHandler(this, 19),
                    apiHelper.getApiRequest("artist_list", page, "", "", AppConfig.searchQuery, "", "", "", "", "", "", "", "", "search", null))
                    .execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }
    /**
     * Example: a first load with no network leaves items empty, so the grid and spinner hide,
     * errorMessage is the no-internet string, and the empty view shows that message with the retry
     * label.
     */
    public void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Clearing first keeps repeated calls from stacking several empty views in the
            // container.
            emptyContainer.removeAllViews();
            LayoutInflater inflater1 = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the root layout parameters of layout_empty are not applied; the
            // annotation only silences lint's warning about that.
            @SuppressLint("InflateParams") View viewEmpty = inflater1.inflate(R.layout.layout_empty, null);

            TextView tv_empty = viewEmpty.findViewById(R.id.tv_empty);
            // A message matching none of the three strings leaves tv_empty with the text the
            // layout gives it.
            if (errorMessage.equals(getString(R.string.error_no_artist_found))) {
                tv_empty.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                tv_empty.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                tv_empty.setText(getString(R.string.retry));
            }

            ((TextView) viewEmpty.findViewById(R.id.tv_empty_msg)).setText(errorMessage);

            viewEmpty.findViewById(R.id.ll_empty_try).setOnClickListener(new ArtistEmptyClickListener(this, 0));
            viewEmpty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new ArtistEmptyClickListener(this, 1));
            viewEmpty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new ArtistEmptyClickListener(this, 2));

            emptyContainer.addView(viewEmpty);
        }
    }

    /**
     * Built together with the fragment, before onCreateView runs, and reused each time the menu is
     * created.
     */
    public final MultiCallback queryListener = new MultiCallback(this, 20);
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        MenuItem item = ViewInflater.inflateMenu(menu,inflater, R.menu.menu_search, menu,R.id.menu_search);
        SearchView searchView = (SearchView) ViewInflater.setupActionView(item, 9,menu,R.id.menu_search);

        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
