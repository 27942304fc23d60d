/*
 * Opens another screen from AudioByDBPlaylistActivity by action code: 0 starts DownloadActivity,
 * and any other value starts OfflineMusicActivity, each launched on top of the playlist screen.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import lantevik.tamilaudiopro.activity.AudioByDBPlaylistActivity;
import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;

public final class PlaylistNavigationClickListener implements View.OnClickListener {

    public final AudioByDBPlaylistActivity activity;
    public final int action;

    public PlaylistNavigationClickListener(AudioByDBPlaylistActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is special, so 1, 2 and every other code lead to offline music.
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, OfflineMusicActivity.class));
                break;
        }
    }
}
