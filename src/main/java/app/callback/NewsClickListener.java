/*
 * Dispatches NewsActivity's buttons by action code: 0 closes the screen, 1 scrolls the news list
 * back to the top, 2 opens search, 3 opens downloads, and any other value opens offline music.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.NewsActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;

public final class NewsClickListener implements View.OnClickListener {

    public final NewsActivity activity;
    public final int action;

    public NewsClickListener(NewsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The scroll animates to position 0 rather than jumping there.
                activity.recyclerView.smoothScrollToPosition(0);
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
