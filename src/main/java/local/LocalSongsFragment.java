/*
 * Shows all offline audio in a single column, loaded by MediaLoadTask with kind 8, and sends
 * search text to a ResultHandler of kind 10. Unlike the albums and artists tabs, no item touch
 * listener is added here. apiClient is built with a kind-22 MultiCallback on this fragment, so its
 * results come back here. startIntentSenderForResult only forwards to the host activity, so the
 * confirmation result arrives at the activity and not at this fragment.
 */
package local;

import android.content.Intent;
import android.content.IntentSender;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import app.adapter.OfflineSongAdapter;
import app.ads.ApiClient;
import app.callback.MediaLoadTask;
import app.callback.ResultHandler;
import app.messaging.MultiCallback;
import app.util.RecyclerViewUtils;

/**
 * Songs tab of the offline library: every audio file of the media store, sorted by title. A tap
 * queues the whole list and plays the row.
 */
public class LocalSongsFragment extends Fragment {

    public final String listType = "offline";
    public String emptyMessage = "";
    public RecyclerView recyclerView;
    public OfflineSongAdapter adapter;
    public ApiClient apiClient;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public SearchView searchView;
    /**
     * Created once with the fragment, so every rebuilt menu gets the same handler.
     */
    public final ResultHandler searchListener = new ResultHandler(this, 10);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_audio, container, false);

        // After the interstitial gate the play action goes to the default branch, which starts
        // the player service.
        apiClient = new ApiClient(getActivity(), new MultiCallback(this, 22));
        emptyMessage = getString(R.string.error_no_songs_found);

        emptyLayout = rootView.findViewById(R.id.fl_empty);
        progressBar = rootView.findViewById(R.id.pb_audio);
        recyclerView = rootView.findViewById(R.id.rv_audio);
        // A plain vertical list, where the album and artist tabs use grids.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerViewUtils.setup(recyclerView);

        // Runs on every view creation, so the song list is reloaded each time the view is rebuilt.
        new MediaLoadTask(this, 8).execute();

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

    // The system delete confirmation; its result comes back through the activity's
    // onActivityResult to the adapter's handleDeleteResult.
    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent,
                                           int flagsMask, int flagsValues, int extraFlags, Bundle options)
            throws IntentSender.SendIntentException {
        // requireActivity throws IllegalStateException when the fragment is detached, so call this
        // only while it is attached. All seven arguments pass through unchanged.
        requireActivity().startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }
}
