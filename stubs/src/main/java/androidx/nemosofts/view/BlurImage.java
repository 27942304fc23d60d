// Stand-in for androidx.nemosofts.view.BlurImage (the app maker's UI library): fastBlur returns a copy scaled by the given factor, without blurring.
package androidx.nemosofts.view;

import android.graphics.Bitmap;

public final class BlurImage {
    private BlurImage() {
    }

    public static Bitmap fastBlur(Bitmap source, float scale, int radius) {
        if (source == null) return null;
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        return Bitmap.createScaledBitmap(source, width, height, false);
    }
}
