/*
 * Builds a two-column list of playlists from the local database and keeps it in step with a
 * new-playlist dialog. onCreateView creates the database helper and the ApiClient first, then
 * refresh reads the playlists and sets a new adapter or shows the empty state. Adding a playlist
 * writes to the database and calls refresh again. The hooks are read each time a view or dialog is
 * built, so a subclass can change which playlists are read and which callback kinds are used
 * without changing this flow. onDestroy closes the database helper.
 */
package app.library;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.ArrayList;

import app.adapter.PlaylistAdapter;
import app.ads.ApiClient;
import app.ads.DatabaseHelper;
import app.callback.CallbackHandler;
import app.callback.DialogDismissListener;
import app.callback.MultiCallback;
import app.interfaces.ClickListener;
import app.listener.AdapterCallback;
import app.model.MediaEvent;
import app.util.RecyclerViewUtils;

/**
 * Playlists tab of the offline library: the offline playlists kept in the local database, a
 * button to create one, and a tap that opens the playlist's songs.
 */
public class RefreshableFragment extends Fragment {

    public static final int REFRESH_FLAG = 0;
    /**
     * A new instance replaces this on every refresh, so any reference to an earlier adapter goes
     * stale.
     */
    public PlaylistAdapter adapter;
    public ApiClient apiClient;
    public DatabaseHelper dbHelper;
    public SearchView searchView;
    public RecyclerView recyclerView;
    public FrameLayout emptyLayout;

    // The hooks below are what the online "my playlists" screen changes.
    public boolean isOnline() {
        return false;
    }

    public AdapterCallback rowListener() {
        return new CallbackHandler(this, 8);
    }

    public ClickListener openListener() {
        return new app.messaging.MultiCallback(this, 23);
    }

    public SearchView.OnQueryTextListener searchListener() {
        return new MultiCallback(this, 11);
    }

    public int closeCode() {
        return 12;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlists, container, false);

        dbHelper = new DatabaseHelper(requireContext());
        // openListener is called only here, once per view creation, and its result goes to this
        // ApiClient.
        apiClient = new ApiClient(getActivity(), openListener());

        emptyLayout = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        RecyclerViewUtils.setup(recyclerView);
        rootView.findViewById(R.id.btn_new_playlist).setOnClickListener(v -> showNewPlaylistDialog());

        // Must run after recyclerView and emptyLayout are found, because refresh writes to both of
        // them.
        refresh();
        // Without this call the fragment's onCreateOptionsMenu is not invoked, so the search view
        // would never get its listener.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView returns null when the menu item has no action view, and the search
        // listener is then skipped.
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener());
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    // Rereads the playlists from the database and shows the list or the empty state.
    public void refresh() {
        // isOnline chooses which set of playlists the database returns. The same flag goes to the
        // adapter and to addPlaylist.
        ArrayList<MediaEvent> playlists = dbHelper.getPlaylists(isOnline());
        adapter = new PlaylistAdapter(getActivity(), playlists, rowListener(), isOnline());
        recyclerView.setAdapter(adapter);
        if (!playlists.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Cleared first so that repeated refreshes of an empty list do not stack several empty
            // views.
            emptyLayout.removeAllViews();
            // Inflated with no parent, so the root's layout params are dropped and addView applies
            // default ones.
            View emptyView = ((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.refresh));
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.error_no_playlist_found));
            // Only the message remains visible; the retry row and both shortcut buttons are
            // hidden.
            emptyView.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
            emptyView.findViewById(R.id.btn_empty_downloads).setVisibility(View.GONE);
            emptyView.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
            emptyLayout.addView(emptyView);
        }
    }

    public void showNewPlaylistDialog() {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_new_playlist);
        EditText nameInput = dialog.findViewById(R.id.et_playlist_name);
        // closeCode is passed as the listener's kind, so a subclass can choose a different one.
        dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener(dialog, closeCode()));
        dialog.findViewById(R.id.btn_add_playlist).setOnClickListener(v -> {
            // The name is trimmed, so a name of only spaces counts as empty, and the dialog stays
            // open and shows a prompt.
            String name = nameInput.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(getActivity(), getString(R.string.enter_playlist_name), Toast.LENGTH_SHORT).show();
                return;
            }
            // Written with the same isOnline flag that refresh reads with, so the new playlist
            // appears in this list.
            dbHelper.addPlaylist(name, isOnline());
            Toast.makeText(getActivity(), getString(R.string.playlist_added), Toast.LENGTH_SHORT).show();
            // refresh runs before dismiss, so the list already shows the new playlist when the
            // dialog closes.
            refresh();
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // dbHelper is set only in onCreateView, so a fragment destroyed before its view was built
        // has nothing to close.
        if (dbHelper != null) {
            dbHelper.close();
        }
        super.onDestroy();
    }
}
