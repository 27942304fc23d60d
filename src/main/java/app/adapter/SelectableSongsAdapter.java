/*
 * Shows songs as rows with a title, artist, cover image and checkbox, and keeps the ids of checked
 * songs in selectedIds. Each bind sets the checkbox from that list and attaches row and checkbox
 * listeners that hold this adapter and the holder.
 */
package app.adapter;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackHandler;
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.listener.AdapterCallback;
import app.model.Song;
import app.view.ViewInflater;

import com.sgpc.live.R;

import java.util.ArrayList;

public final class SelectableSongsAdapter extends RecyclerView.Adapter {

    public final AdapterCallback listener;
    public final ArrayList songs;
    /**
     * Holds song ids, not positions, so a song's checked state follows the song.
     */
    public final ArrayList selectedIds = new ArrayList<>();
    public int selectionCount = 0;

    public SelectableSongsAdapter(ArrayList songs, CallbackHandler listener) {
        super();
        this.songs  = songs;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectableViewHolder(ViewInflater.inflate(parent, R.layout.layout_selectable_songs, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SelectableViewHolder viewHolder = (SelectableViewHolder) holder;

        viewHolder.title.setText(((Song) songs.get(position)).title);
        ImageRequest request = ImageLoader.getInstance().load(Uri.parse(((Song) songs.get(position)).image));
        request.placeholder(R.drawable.placeholder_folder_night);
        request.into(viewHolder.image,null);
        viewHolder.subtitle.setText(((Song) songs.get(position)).artist);

        // Looks the song up by the holder's adapter position, not the bind position; setting the
        // box on every bind stops a reused row from keeping an earlier row's state.
        boolean isSelected = selectedIds.contains(((Song) songs.get(viewHolder.getAdapterPosition())).id);
        viewHolder.checkBox.setChecked(isSelected);

        // Row and checkbox share one listener class, told apart by 0 and 1.
        viewHolder.row.setOnClickListener(new SelectableClickListener(this, viewHolder, 0));

        viewHolder.checkBox.setOnClickListener(new SelectableClickListener(this, viewHolder, 1));
    }

    @Override
    public final int getItemCount() {
        return this.songs.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

}
