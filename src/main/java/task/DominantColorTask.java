/*
 * Decodes the image at the first URL argument on a worker thread and takes the primary swatch
 * colour from app.palette, or null. onPostExecute then runs on the UI thread and applies the
 * colour only when it is non-null. The overlay is the only shared state, and it is touched only on
 * the UI thread.
 */
package task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.view.View;

import java.io.InputStream;
import java.net.URL;

import app.palette.Palette;
import app.palette.Swatch;

/**
 * Reads a banner image and shades the banner's overlay view with the image's average colour,
 * fading out towards the top. An image that cannot be read leaves the overlay as it is.
 */
public final class DominantColorTask extends AsyncTask<String, Void, Integer> {
    private final View overlay;

    public DominantColorTask(View overlay) {
        this.overlay = overlay;
    }

    @Override
    protected Integer doInBackground(String... urls) {
        // try-with-resources closes the stream even if decoding fails, and any exception, such as
        // a malformed URL or a network error, becomes null.
        try (InputStream in = new URL(urls[0]).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode, and Palette is then never
            // built.
            Swatch swatch = bitmap == null ? null : new Palette(bitmap).primary;
            return swatch == null ? null : swatch.rgb;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Integer color) {
        if (color != null) {
            // BOTTOM_TOP puts the colour at the bottom edge and fades to transparent at the top,
            // replacing whatever background the overlay had.
            overlay.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{color, Color.TRANSPARENT}));
        }
    }
}
