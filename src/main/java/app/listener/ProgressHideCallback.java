/*
 * Hides a progress bar when an image load ends in either way, so the spinner does not stay up
 * after a failure. The loaded bitmap is ignored because only the end of loading matters.
 */
package app.listener;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import app.callback.PlayerPagerAdapter;
import app.imageloader.ImageLoadCallback;

// Hides the page's spinner once the artwork has loaded or failed.
public final class ProgressHideCallback implements ImageLoadCallback {

    public final PlayerPagerAdapter owner;
    public final ProgressBar progressBar;
    public final int kind;

    public ProgressHideCallback(PlayerPagerAdapter owner, ProgressBar progressBar, int kind) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed() {
        progressBar.setVisibility(View.GONE);
    }
}
