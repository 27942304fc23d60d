/*
 * Click handler for the song picker. Action 1 opens DownloadActivity, 0 applies the selection, and
 * other codes open OfflineMusicActivity. Applying turns the adapter's selected ids into Song
 * objects. It then adds each song to the activity's playlist, or removes each by id when listType
 * is the edit string, and closes the screen. If no song matched, it shows a toast and the screen
 * stays open.
 */
package app.callback;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.adapter.SelectableSongsAdapter;

import com.sgpc.live.R;

import app.model.Song;

import java.util.ArrayList;

import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;
import lantevik.tamilaudiopro.activity.SelectSongActivity;

public final class SelectSongClickListener implements View.OnClickListener {

    public final int action;
    public final SelectSongActivity activity;

    public SelectSongClickListener(final SelectSongActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 1:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, OfflineMusicActivity.class));
                return;
            // Code 0 is listed last but is still chosen by value.
            case 0:
                final SelectableSongsAdapter adapter = activity.adapter;
                final ArrayList<String> selectedIds = adapter.selectedIds;
                final ArrayList<Song> selectedSongs = new ArrayList<>();
                // Matches every selected id against every song in songs. Ids with no match are
                // skipped, and a song listed twice in songs is added twice. Results follow the
                // order of selectedIds.
                for (int i = 0; i < selectedIds.size(); i++) {
                    for (int j = 0; j < adapter.songs.size(); j++) {
                        if (selectedIds.get(i).equals(((Song) adapter.songs.get(j)).id)) {
                            selectedSongs.add((Song) adapter.songs.get(j));
                        }
                    }
                }
                // Ids that match no song leave this list empty as well, so a selection made only
                // of such ids also gets the toast.
                if (!selectedSongs.isEmpty()) {
                    for (int i = 0; i < selectedSongs.size(); i++) {
                        if (!activity.listType.equals(activity.getString(R.string.edit))) {
                            activity.dbHelper.addSong(selectedSongs.get(i), activity.playlistId, false);
                        } else {
                            activity.dbHelper.removeFromPlaylist(selectedSongs.get(i).id, false);
                        }
                    }
                    // finish runs only after every add or remove call has returned.
                    activity.finish();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.select_song), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
