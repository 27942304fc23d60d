/*
 * Handles the AudioByIDActivity's queue and navigation buttons by action code. Action 0 makes the
 * activity's song list the global play queue in AppConfig and calls the player helper's
 * showInterAd. Action 1 appends the list to the existing queue once and posts a MediaEvent on the
 * default EventBus. The other codes open search, downloads or offline music. Both queue actions
 * clear isQueueable, so after either one, action 1 only reports the list as already added.
 */
package app.callback;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sgpc.live.R;

import config.AppConfig;
import app.model.MediaEvent;
import org.greenrobot.eventbus.EventBus;
import lantevik.tamilaudiopro.activity.AudioByIDActivity;
import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;

public final class IdPlaylistClickListener implements View.OnClickListener {

    public final AudioByIDActivity activity;
    public final int action;

    public IdPlaylistClickListener(AudioByIDActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.isQueueable = Boolean.FALSE;
                // Comparing sources keeps the same list from being loaded twice; if
                // AppConfig.addedFrom already names this list, only a toast appears.
                if (!AppConfig.addedFrom.equals(activity.addedFrom)) {
                    AppConfig.playAllEnabled = Boolean.TRUE;
                    // Clear then addAll replaces the whole queue; playPos 0 starts it at the first
                    // song, and queueChanged marks the new content.
                    if (!AppConfig.songs.isEmpty()) {
                        AppConfig.songs.clear();
                    }
                    AppConfig.songs.addAll(activity.songList);
                    AppConfig.addedFrom = activity.addedFrom;
                    AppConfig.queueChanged = Boolean.TRUE;
                    AppConfig.playPos = 0;
                    Toast.makeText(activity, "Add to play all", Toast.LENGTH_SHORT).show();
                    activity.playerHelper.showInterAd(0, "");
                } else {
                    Toast.makeText(activity, activity.getString(R.string.already_added), Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                if (activity.isQueueable) {
                    activity.isQueueable = Boolean.FALSE;
                    AppConfig.songs.addAll(activity.songList);
                    // An event with empty strings and a null third value is posted so subscribers
                    // can react to the longer queue.
                    EventBus.getDefault().post(new MediaEvent("", "", null));
                    Toast.makeText(activity, activity.getString(R.string.add_to_queue), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.already_added), Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                activity.openSearch();
                break;
            case 3:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, OfflineMusicActivity.class));
                break;
        }
    }
}
