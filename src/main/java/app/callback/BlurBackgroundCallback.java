/*
 * Reacts to an image load in one of three modes. Modes 0 and 1 turn the loaded bitmap into a
 * palette through BlurTask and let PaletteTintListener tint the given RelativeLayout. Any other
 * mode treats the view as the player's background ImageView: it shows a shadow drawable while
 * loading and a blurred copy of the bitmap once it arrives, hiding and then showing the iv_bg_blur
 * view. In that default mode the activity must be an NSoftsPlayerActivity; modes 0 and 1 never
 * read it.
 */
package app.callback;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.nemosofts.view.BlurImage;

import com.sgpc.live.R;

import app.imageloader.ImageLoadCallback;
import app.palette.BlurTask;
import lantevik.tamilaudiopro.activity.NSoftsPlayerActivity;

public final class BlurBackgroundCallback implements ImageLoadCallback {

    public final View view;
    /**
     * 0 and 1 select palette tinting; other values select the player background blur.
     */
    public final int mode;
    public final Object activity;

    public BlurBackgroundCallback(View view, int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onLoadStarted() {
        // Modes 0 and 1 do nothing when loading starts, so the previous tint stays until a new
        // palette arrives.
        switch (mode) {
            case 0:
            case 1:
                // empty
                break;
            default:
                ((ImageView) view).setImageResource(R.drawable.shadow_up_now_play);
                ((NSoftsPlayerActivity) activity).findViewById(R.id.iv_bg_blur).setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap b) {
        switch (mode) {
            case 0:
                try {
                    new BlurTask(b)
                            .generate(new PaletteTintListener((RelativeLayout) view, 0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    new BlurTask(b)
                            .generate(new PaletteTintListener((RelativeLayout) view, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    // Reads the user's blur radius from preferences, 50 if none is saved.
                    int blurAmount = ((SharedPreferences) ((NSoftsPlayerActivity) activity).sharedPref.sharedPreferences).getInt("blur_amount", 50);
                    // Only 0 through 5 are raised to 5, so 3 blurs with radius 5, while 50 stays
                    // 50; other values pass through unchanged.
                    if (blurAmount >= 0 && blurAmount < 6) {
                        ((ImageView) view).setImageBitmap(BlurImage.fastBlur(b, 1f, 5));
                    } else {
                        ((ImageView) view).setImageBitmap(BlurImage.fastBlur(b, 1f, blurAmount));
                    }
                    ((NSoftsPlayerActivity) activity).findViewById(R.id.iv_bg_blur).setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    // On any exception, such as a failed cast, the trace is printed and iv_bg_blur
                    // is not made visible.
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * A failed load leaves the view as onLoadStarted set it.
     */
    @Override
    public void onLoadFailed() {
    }
}
