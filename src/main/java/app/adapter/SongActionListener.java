/*
 * Handles clicks on SongAdapter rows, reading the row from the holder's absolute position at click
 * time. Opening a song maps the filtered row back to its index in allItems by id before calling
 * adapter.listener. The options and download actions use the filtered index. Failures inside the
 * try blocks are printed and end the click.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import app.model.Song;
import lantevik.tamilaudiopro.activity.DownloadService;

/**
 * Row click handler for SongAdapter. actionType 0 opens the song, 1 shows its options, and any
 * other value downloads it.
 */
public final class SongActionListener implements View.OnClickListener {

    public final int actionType;
    public final SongAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public SongActionListener(SongAdapter adapter, RecyclerView.ViewHolder holder, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                // find the clicked song in the unfiltered list
                try {
                    // If no song in allItems has the clicked id, posi stays 0 and the first song
                    // is opened. With duplicate ids, the first match wins.
                    int posi = 0;
                    // A holder that is no longer in the list gives -1, so get(-1) throws and the
                    // catch prints it.
                    Song dataObj = (Song) adapter.items.get(holder.getAbsoluteAdapterPosition());
                    for (int j = 0; j < adapter.allItems.size(); j++) {
                        Song song = (Song) adapter.allItems.get(j);
                        if (dataObj.id.equals(song.id)) {
                            posi = j;
                            break;
                        }
                    }
                    adapter.listener.onClick(posi);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    adapter.showSongOptions(holder.getAbsoluteAdapterPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Download
                if (DownloadService.downloadCount >= 0 && DownloadService.downloadCount < 5) {
                    try {
                        // The icon update casts the holder to OnlineSongViewHolder; any failure is
                        // printed and the click ends.
                        adapter.helper.download((Song) adapter.items.get(holder.getAbsoluteAdapterPosition()));
                        ((Song) adapter.items.get(holder.getAbsoluteAdapterPosition())).isDownloaded = true;
                        ((OnlineSongViewHolder) holder).downloadIcon.setImageResource(R.drawable.download_on);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.please_wait_a_minutes), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
