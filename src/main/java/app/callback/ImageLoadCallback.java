/*
 * Implements the app.imageloader callback of the same name for one screen, and both outcomes reach
 * the same hideProgress. findViewById runs on the held activity, so its layout must contain
 * pb_iv_profile. kind is stored, but no method branches on it.
 */
package app.callback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.sgpc.live.R;

// Kind 2: the profile picture of ProfileActivity; its spinner goes once the load has ended.
public final class ImageLoadCallback implements app.imageloader.ImageLoadCallback {

    public final Activity activity;
    public final int kind;

    public ImageLoadCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        hideProgress();
    }

    @Override
    public void onLoadFailed() {
        hideProgress();
    }

    private void hideProgress() {
        activity.findViewById(R.id.pb_iv_profile).setVisibility(View.GONE);
    }
}
