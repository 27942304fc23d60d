/*
 * Routes the add-to-offline-playlist screen's buttons by the kind fixed at construction. Kinds 1
 * and 2 both open SelectSongActivity with the screen's playlistId as pid and differ only in the
 * type extra. Kind 3 opens the downloads screen with no extras; 0 and any other value close the
 * screen.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.sgpc.live.R;

import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflinePlaylistAddActivity;
import lantevik.tamilaudiopro.activity.SelectSongActivity;

// Buttons of the add-to-offline-playlist screen: 0 back, 1 device songs, 2 recent songs, 3 downloads.
public final class NavClickListener implements View.OnClickListener {

    public final OfflinePlaylistAddActivity activity;
    public final int kind;

    public NavClickListener(OfflinePlaylistAddActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
            case 2: {
                Intent intent = new Intent(activity, SelectSongActivity.class);
                intent.putExtra("pid", activity.playlistId);
                // Kind 2 sends the localized recent label and kind 1 the fixed text "local".
                intent.putExtra("type", kind == 2 ? activity.getString(R.string.recent) : "local");
                activity.startActivity(intent);
                break;
            }
            case 3:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            default:
                activity.finish();
                break;
        }
    }
}
