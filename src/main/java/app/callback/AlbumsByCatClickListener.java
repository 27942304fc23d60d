/*
 * Click handler for the albums-by-category screen, where the action code fixed at construction
 * picks the effect. Code 1 reloads through loadData and 2 opens DownloadActivity. Code 0 calls the
 * activity helper's showInterAd with page 0 and the tag "all". Any other code opens
 * OfflineMusicActivity.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import lantevik.tamilaudiopro.activity.AlbumsByCatActivity;
import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;

public final class AlbumsByCatClickListener implements View.OnClickListener {

    public final int action;
    public final AlbumsByCatActivity activity;

    public AlbumsByCatClickListener(final AlbumsByCatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 1:
                activity.loadData();
                return;
            case 2:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, OfflineMusicActivity.class));
                return;
            case 0:
                activity.helper.showInterAd(0, "all");
        }
    }
}
