/*
 * Receives image-loading results for the drive mode screen and chooses its behavior by the action
 * code. Code 0 shows a night placeholder, then puts a blurred copy of the bitmap in the activity's
 * background image. Any other code hands the bitmap to BlurTask, whose result goes to a
 * MultiCallback built with this object and code 15 or 16.
 */
package app.callback;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.BlurImage;

import com.sgpc.live.R;

import app.imageloader.ImageLoadCallback;
import app.palette.BlurTask;
import app.messaging.MultiCallback;
import lantevik.tamilaudiopro.activity.DriveModeActivity;
import ui.PaletteCallback;

public final class DriveModeImageCallback extends PaletteCallback implements ImageLoadCallback {

    public final int action;
    public final AppCompatActivity activity;

    public DriveModeImageCallback(AppCompatActivity activity , int action) {
        super(activity);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onPlaceholder() {
        if (action == 0) {
            ((DriveModeActivity) activity).backgroundImage.setImageResource(R.drawable.placeholder_song_night);
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        switch (action) {
            case 0:
                try {
                    // Blur strength comes from the "blur_amount_drive" preference and defaults to
                    // 5. A failure while reading it or blurring is printed, and the background is
                    // left as it was.
                    int blurAmount = ((SharedPreferences) ((DriveModeActivity) activity).sharedPref.sharedPreferences).getInt("blur_amount_drive", 5);
                    ((DriveModeActivity) activity).backgroundImage.setImageBitmap(BlurImage.fastBlur(bitmap, 1f, blurAmount));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                new BlurTask(bitmap).generate(new MultiCallback(this, 15));
                break;
            default:
                try {
                    new BlurTask(bitmap).generate(new MultiCallback(this, 16));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * A skipped load changes nothing on screen.
     */
    @Override
    public void onSkipped() {
    }
}
