/*
 * Sets up a three-column grid, loads artists through MediaLoadTask with kind 7, and sends toolbar
 * search to a ResultHandler of kind 9. Taps reach no method of this class directly. Each position
 * goes to a kind-21 MultiCallback that wraps apiClient, and apiClient was itself built with a
 * kind-21 MultiCallback on this fragment. The click therefore passes through the ad client before
 * it comes back to the fragment.
 */
package local;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import app.adapter.ArtistAdapter;
import app.ads.ApiClient;
import app.callback.MediaLoadTask;
import app.callback.ResultHandler;
import app.listener.ItemTouchListener;
import app.messaging.MultiCallback;
import app.util.RecyclerViewUtils;

/**
 * Artists tab of the offline library: the media store's artists. A tap passes the interstitial
 * gate and lists the artist's songs.
 */
public class ArtistsFragment extends Fragment {

    public boolean loaded = false;
    public String emptyMessage = "";
    public RecyclerView recyclerView;
    public ArtistAdapter adapter;
    public ApiClient apiClient;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public SearchView searchView;
    /**
     * Created once with the fragment, so every rebuilt menu gets the same handler.
     */
    public final ResultHandler searchListener = new ResultHandler(this, 9);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_audio, container, false);

        // Must be created before the touch listener below, which wraps this instance.
        apiClient = new ApiClient(getActivity(), new MultiCallback(this, 21));
        emptyMessage = getString(R.string.error_no_artist_found);

        emptyLayout = rootView.findViewById(R.id.fl_empty);
        progressBar = rootView.findViewById(R.id.pb_audio);
        recyclerView = rootView.findViewById(R.id.rv_audio);
        // Three columns, against two for the albums tab.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        RecyclerViewUtils.setup(recyclerView);
        recyclerView.addOnItemTouchListener(new ItemTouchListener(getActivity(), new MultiCallback(apiClient, 21)));

        // Runs on every view creation, so the artist list is reloaded each time the view is
        // rebuilt.
        new MediaLoadTask(this, 7).execute();

        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView can return null, and search then has no listener.
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
