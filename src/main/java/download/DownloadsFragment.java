/*
 * A fragment that lists downloaded songs. onCreateView builds the helpers and views, then starts
 * MediaLoadTask mode 5 to fill songs, and the search item's text goes to CallbackHandler mode 6.
 * Views and lists sit in public fields so those helper objects, which are handed this fragment,
 * can reach them. onDestroy closes the database helper and, once an adapter exists, the adapter's
 * database.
 */
package download;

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

import java.util.ArrayList;

import app.adapter.OfflineSongAdapter;
import app.ads.ApiClient;
import app.ads.DatabaseHelper;
import app.callback.CallbackHandler;
import app.callback.MediaLoadTask;
import app.messaging.MultiCallback;
import app.model.Song;

/**
 * The downloads list in the main screen (drawer "downloads"); a tap queues the list offline under
 * key and plays it, the toolbar search filters it.
 */
public class DownloadsFragment extends Fragment {

    public final String key = "downloads";
    public ArrayList<Song> songs;
    public OfflineSongAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public String emptyMessage;
    public DatabaseHelper dataHelper;
    public ApiClient clickHandler;
    public SearchView searchView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_audio, container, false);

        dataHelper = new DatabaseHelper(requireContext());
        clickHandler = new ApiClient(requireContext(), new MultiCallback(this, 20));
        songs = new ArrayList<>();
        emptyMessage = getString(R.string.error_no_songs_found);

        emptyLayout = rootView.findViewById(R.id.fl_empty);
        progressBar = rootView.findViewById(R.id.pb_audio);
        recyclerView = rootView.findViewById(R.id.rv_audio);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Started only after the fields above are set, since the task is handed this fragment and
        // works with its state.
        new MediaLoadTask(this, 5).execute();

        // Without this call a fragment's onCreateOptionsMenu is not invoked, so the search item
        // would not appear.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView can return null, in which case the menu shows without a query listener.
        if (searchView != null) {
            searchView.setOnQueryTextListener(new CallbackHandler(this, 6));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        dataHelper.close();
        // The null check covers destruction before any adapter was assigned.
        if (adapter != null) {
            adapter.closeDb();
        }
        super.onDestroy();
    }
}
