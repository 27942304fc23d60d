/*
 * Runs the song search screen. onCreateView titles the action bar and builds a vertical list with
 * EndlessScrollListener mode 4, then calls loadSongs and enables the options menu. loadSongs sends
 * the current page of "all_songs" with the shared query, the stored user id and type "search"
 * through MusicDataTask to ResultHandler mode 21; offline, it goes straight to updateEmptyState.
 * updateEmptyState shows the list when songs holds anything; otherwise it shows an empty panel
 * whose buttons are SongEmptyClickListener actions 0, 1 and 2. The search view reports queries to
 * the fragment's MultiCallback mode 22.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.ArrayList;
import java.util.Objects;

import app.account.MusicDataTask;
import app.adapter.SongAdapter;
import app.ads.ApiClient;
import app.callback.EndlessScrollListener;
import app.callback.MultiCallback;
import app.callback.ResultHandler;
import app.prefs.AppPreferences;
import app.util.RecyclerViewUtils;
import app.view.ViewInflater;
import config.AppConfig;
import lantevik.tamilaudiopro.activity.MainActivity;
import listener.SongListListener;

/**
 * Song search: a list of the songs matching AppConfig.searchQuery. ResultHandler fills it, and a
 * tap replaces the queue with the results (CallbackHandler mode 20).
 */
public class SearchFragment extends Fragment {

    public RecyclerView recyclerView;
    public SongAdapter adapter;
    /**
     * Sent as the request's page slot; this class reads it but never advances it.
     */
    public int page = 1;
    public ApiClient apiHelper;
    /**
     * Boxed flags starting false; only isLoading is set here, to true when a request starts.
     */
    public Boolean isLoading = false, isOver = false, isScroll = false;
    public String errorMessage;
    /**
     * Raw list; updateEmptyState looks only at whether it is empty.
     */
    public ArrayList songs;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;

    public SearchFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_normal, container, false);

        // Made before loadSongs, which needs it for the network check and the request.
        apiHelper = new ApiClient(getActivity());
        // requireNonNull fails at once when the activity has no support action bar.
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).s(getString(R.string.search_songs));
        ((MainActivity) requireActivity()).updateBadges(5);

        // Must exist before loadSongs, since the offline branch reads it.
        songs = new ArrayList<>();
        emptyLayout = rootView.findViewById(R.id.fl_empty);
        progressBar = rootView.findViewById(R.id.pb);
        recyclerView = rootView.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewUtils.setup(recyclerView);
        recyclerView.addOnScrollListener(new EndlessScrollListener(this, layoutManager, 4));
        recyclerView.setHasFixedSize(true);

        // Called after every view is found because the offline path uses them.
        loadSongs();

        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Requests the current page of the song search; offline it shows the internet error instead.
     */
    public void loadSongs() {
        if (apiHelper.isNetworkAvailable()) {
            isLoading = true;
            // The user id goes in the user_id slot and is "" when nobody is logged in. The query
            // goes in the search slot and "search" in type, with no image.
            new MusicDataTask((SongListListener) new ResultHandler(this, 21),
                    apiHelper.getApiRequest("all_songs", page, "", "", AppConfig.searchQuery, "",
                            new AppPreferences(requireActivity()).getUserId(), "", "", "", "", "", "", "search", null))
                    .execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }

    public void updateEmptyState() {
        if (!songs.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // INVISIBLE hides the spinner but keeps its space, unlike GONE above.
            progressBar.setVisibility(View.INVISIBLE);
            // Removing old panels first keeps repeated failures from stacking.
            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null parent drops the panel root's XML layout params; SuppressLint only mutes the
            // lint warning.
            @SuppressLint("InflateParams") View viewEmpty = inflater.inflate(R.layout.layout_empty, null);

            TextView tv_empty = viewEmpty.findViewById(R.id.tv_empty);
            // errorMessage must be non-null here; a message other than these three leaves the
            // layout's default button text.
            if (errorMessage.equals(getString(R.string.error_no_songs_found))) {
                tv_empty.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))
                    || errorMessage.equals(getString(R.string.error_server))) {
                tv_empty.setText(getString(R.string.retry));
            }
            ((TextView) viewEmpty.findViewById(R.id.tv_empty_msg)).setText(errorMessage);

            // Action numbers 0, 1 and 2 go with the try, downloads and library buttons.
            viewEmpty.findViewById(R.id.ll_empty_try).setOnClickListener(new SongEmptyClickListener(this, 0));
            viewEmpty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new SongEmptyClickListener(this, 1));
            viewEmpty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new SongEmptyClickListener(this, 2));

            emptyLayout.addView(viewEmpty);
        }
    }

    // A new query typed here restarts the search from page 1 (MultiCallback's default branch).
    public final MultiCallback queryListener = new MultiCallback(this, 22);

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        MenuItem item = ViewInflater.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search);
        // A null search view leaves the menu without a query listener.
        SearchView searchView = (SearchView) ViewInflater.setupActionView(item, 9, menu, R.id.menu_search);
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
