/*
 * Handles a click that creates a playlist from the text in an input field. Blank or
 * whitespace-only input only shows a prompt toast. Otherwise the name goes to the ApiClient's
 * playlistRepository, and the returned list replaces the contents of the shared items list in
 * place. The adapter is then refreshed, the list is shown instead of the empty view, a
 * confirmation toast appears and the field is cleared.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.ArrayList;

import app.adapter.SongListAdapter;

public final class PlaylistSubmitListener implements View.OnClickListener {
    public final SongListAdapter adapter;
    public final Boolean isOnline;
    public final ArrayList items;
    public final TextView emptyView;
    public final EditText nameInput;
    public final ApiClient presenter;
    public final RecyclerView recyclerView;

    public PlaylistSubmitListener(ApiClient apiClient, EditText editText, ArrayList playlists, Boolean isOnline, SongListAdapter songListAdapter, TextView textView, RecyclerView recyclerView) {
        this.presenter = apiClient;
        this.nameInput = editText;
        this.items = playlists;
        this.isOnline = isOnline;
        this.adapter = songListAdapter;
        this.emptyView = textView;
        this.recyclerView = recyclerView;
    }

    public final void onClick(View view) {
        ApiClient apiClient = this.presenter;
        EditText editText = this.nameInput;
        // Only this check trims the text.
        if (!editText.getText().toString().trim().isEmpty()) {
            ArrayList arrayList = this.items;
            // Clearing and refilling changes the list object that was passed in, so every holder
            // of that same instance sees the new contents.
            arrayList.clear();
            Context context = apiClient.context;
            // The untrimmed text is stored, so "  Rock " keeps its spaces.
            arrayList.addAll(apiClient.playlistRepository.addPlaylist(editText.getText().toString(), isOnline));
            this.adapter.notifyDataSetChanged();
            this.emptyView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            Toast.makeText(context, context.getString(R.string.playlist_added), Toast.LENGTH_SHORT).show();
            editText.setText("");
        } else {
            Toast.makeText(apiClient.context, apiClient.context.getString(R.string.enter_playlist_name), Toast.LENGTH_SHORT).show();
        }
    }
}
