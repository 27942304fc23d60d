/*
 * Builds a two-column grid, hands itself to MediaLoadTask with kind 6 to fill the list, and
 * connects toolbar search to a MultiCallback of kind 10. The public fields are the state those
 * helpers read and write. adapter is never assigned in this class, so openAlbum must check it for
 * null before using it. Each tap position goes through ItemTouchListener to openAlbum, which opens
 * OfflineSongByActivity for that album's id and name.
 */
package local;

import android.content.Intent;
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

import app.adapter.HomeAlbumAdapter;
import app.callback.MediaLoadTask;
import app.callback.MultiCallback;
import app.listener.ItemTouchListener;
import app.util.RecyclerViewUtils;
import lantevik.tamilaudiopro.activity.OfflineSongByActivity;
import model.EqualizerEvent;

/**
 * Albums tab of the offline library: the media store's albums in two columns. A tap lists the
 * album's songs.
 */
public class AlbumsFragment extends Fragment {

    public boolean loaded = false;
    /**
     * Filled from resources in onCreateView, since getString needs an attached fragment.
     */
    public String emptyMessage = "";
    public RecyclerView recyclerView;
    public HomeAlbumAdapter adapter;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public SearchView searchView;
    /**
     * Created once with the fragment, so the same listener is reattached each time the menu is
     * rebuilt.
     */
    public final MultiCallback searchListener = new MultiCallback(this, 10);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_audio, container, false);

        emptyMessage = getString(R.string.error_no_albums_found);
        emptyLayout = rootView.findViewById(R.id.fl_empty);
        progressBar = rootView.findViewById(R.id.pb_audio);
        recyclerView = rootView.findViewById(R.id.rv_audio);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        RecyclerViewUtils.setup(recyclerView);
        // Only a position is delivered; what sits at that position is decided by the adapter's
        // items.
        recyclerView.addOnItemTouchListener(new ItemTouchListener(getActivity(), this::openAlbum));

        // Runs on every view creation, so coming back from the back stack reloads the albums.
        new MediaLoadTask(this, 6).execute();

        // Without this call onCreateOptionsMenu never runs and the search field never appears.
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

    // The adapter's footer slot and ad slots open nothing.
    public void openAlbum(int position) {
        // Checked in order: no adapter yet, a tap past the end (position 10 in a list of 10), then
        // a null slot.
        if (adapter == null || position >= adapter.items.size() || adapter.items.get(position) == null) {
            return;
        }
        EqualizerEvent album = adapter.items.get(position);
        Intent intent = new Intent(getActivity(), OfflineSongByActivity.class);
        // type carries the localised albums label, not a fixed key.
        intent.putExtra("type", getString(R.string.albums));
        intent.putExtra("id", album.id);
        intent.putExtra("name", album.name);
        startActivity(intent);
    }
}
