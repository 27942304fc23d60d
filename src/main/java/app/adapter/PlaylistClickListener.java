/*
 * Click handler for a saved-playlist row or button: it takes the playlist at the holder's current
 * position in the adapter's shown list, finds it in originalItems and passes that index to the
 * adapter's callback.
 */
package app.adapter;

import android.view.View;

import app.model.MediaEvent;

/**
 * Row (mode 0) and button (mode 1) of a saved playlist. Both report the playlist's index in the
 * unfiltered list to the adapter's callback.
 */
public final class PlaylistClickListener implements View.OnClickListener {

    public final PlaylistAdapter adapter;
    public final MyPlaylistViewHolder holder;
    public final int mode;

    public PlaylistClickListener(PlaylistAdapter adapter, MyPlaylistViewHolder holder, int mode) {
        this.adapter = adapter;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        MediaEvent playlist = (MediaEvent) adapter.items.get(holder.getAbsoluteAdapterPosition());
        // indexOf matches by equals, so with a filter active shown position 0 can map back to
        // index 7 in the full list; when the playlist is absent (-1) the shown position is sent
        // instead.
        int index = adapter.originalItems.indexOf(playlist);
        adapter.callback.onClick(index < 0 ? holder.getAbsoluteAdapterPosition() : index);
    }
}
