/*
 * Shows playlist search results in a two-column grid. onCreateView creates the ApiClient with a
 * PlaylistItemListener, passes the search-playlist string to the action bar, and wires the span
 * lookup, touch and endless-scroll listeners before the first loadPlaylists call. loadPlaylists
 * sends a "playlist" request with page and the shared AppConfig.searchQuery through a
 * MusicDataTask; when offline, it sets the no-internet message and calls updateEmptyState.
 * PlaylistSpanSizeLookup, PlaylistItemListener and PlaylistEmptyClickListener read adapter,
 * layoutManager and apiHelper and call loadPlaylists through this fragment's public members.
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
import app.adapter.ServerPlaylistAdapter;
import app.callback.CallbackHandler;
import app.callback.EndlessScrollListener;
import app.callback.ResultHandler;
import config.AppConfig;
import app.view.ViewInflater;
import listener.CollectionCallback;
import app.item.PlaylistItem;
import app.listener.ItemTouchListener;
import app.util.RecyclerViewUtils;
import lantevik.tamilaudiopro.activity.MainActivity;

/**
 * Must be hosted by MainActivity, because onCreateView casts requireActivity() to it and any other
 * host throws ClassCastException.
 */
public class PlaylistSearchFragment extends Fragment {

    public RecyclerView recyclerView;
    public ServerPlaylistAdapter adapter;
    /**
     * Kept as a field because PlaylistSpanSizeLookup reads owner.layoutManager.q_3 through it.
     */
    public GridLayoutManager layoutManager;
    public static final int START_INDEX = 0;
    public int page = 1;
    public ApiClient apiHelper;
    public Boolean loading = false, hasMore = false, refreshing = false;
    /**
     * Shown as the empty-view message and compared with three error strings to choose the button
     * label.
     */
    public String errorMessage;
    public ArrayList<PlaylistItem> items;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public SearchView searchView;

    public PlaylistSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_normal, container, false);

        apiHelper = new ApiClient(getActivity(), new PlaylistItemListener(this));
        // requireNonNull turns a missing support action bar into an immediate NullPointerException
        // here.
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).s(getString(R.string.search_playlist));
        ((MainActivity) requireActivity()).updateBadges(5);

        items = new ArrayList<>();
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        progressBar = rootView.findViewById(R.id.pb);
        recyclerView = rootView.findViewById(R.id.rv);
        layoutManager =new GridLayoutManager(getActivity(), 2);
        layoutManager.v = new PlaylistSpanSizeLookup(this, 0);
        // In mode 1, the lookup returns q_3 for view type -2 and for the position equal to
        // adapter.items.size(); all other positions span 1 of the 2 columns.
        layoutManager.v = new PlaylistSpanSizeLookup(this, 1);

        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewUtils.setup(recyclerView);
        // setHasFixedSize(true) lets RecyclerView skip resizing itself when adapter contents
        // change, which holds only while the list's size does not depend on its items.
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnItemTouchListener(new ItemTouchListener(getActivity(), new PlaylistItemListener(this)));
        recyclerView.addOnScrollListener(new EndlessScrollListener(this, layoutManager, 14));

        // Runs after the views are found, because the offline branch calls updateEmptyState
        // immediately.
        loadPlaylists();

        // Without this call, onCreateOptionsMenu is never invoked and queryListener is never
        // attached.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * PlaylistEmptyClickListener's action 0 also calls this, so a retry repeats the request with
     * the current page and whatever query AppConfig.searchQuery holds then.
     */
    public void loadPlaylists() {
        if (apiHelper.isNetworkAvailable()) {
            new MusicDataTask((CollectionCallback) new CallbackHandler(this, 19),
                    apiHelper.getApiRequest("playlist", page,  "", "", AppConfig.searchQuery, "", "", "", "", "", "", "", "", "search", null))
                    .execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }


    /**
     * Example: offline at first load, items is empty and errorMessage is the no-internet string,
     * so the grid and spinner hide and the empty view shows that message with the retry label.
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
            // Clearing first keeps repeated calls from stacking several empty views.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the root layout parameters of layout_empty are not applied; the
            // annotation only silences lint's warning.
            @SuppressLint("InflateParams") View viewEmpty = inflater.inflate(R.layout.layout_empty, null);

            TextView tv_empty = viewEmpty.findViewById(R.id.tv_empty);
            // Only error_no_playlist_found gets the refresh label; the no-internet and server
            // errors get retry, and any other message keeps the layout's text.
            if (errorMessage.equals(getString(R.string.error_no_playlist_found))) {
                tv_empty.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                tv_empty.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                tv_empty.setText(getString(R.string.retry));
            }

            ((TextView) viewEmpty.findViewById(R.id.tv_empty_msg)).setText(errorMessage);

            // PlaylistEmptyClickListener dispatches these codes: 0 calls loadPlaylists, 1 opens
            // DownloadActivity, and 2 opens OfflineMusicActivity.
            viewEmpty.findViewById(R.id.ll_empty_try).setOnClickListener(new PlaylistEmptyClickListener(this, 0));
            viewEmpty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new PlaylistEmptyClickListener(this, 1));
            viewEmpty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new PlaylistEmptyClickListener(this, 2));

            emptyContainer.addView(viewEmpty);
        }
    }

    /**
     * Created along with the fragment, before onCreateView, and reused for every SearchView the
     * menu builds.
     */
    public final ResultHandler queryListener = new ResultHandler(this, 20);
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        MenuItem item = ViewInflater.inflateMenu(menu,inflater, R.menu.menu_search, menu,R.id.menu_search);
        // Stays null when setupActionView returns null; in that case no query listener is
        // attached.
        searchView = (SearchView) ViewInflater.setupActionView(item, 9,menu,R.id.menu_search);

        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
