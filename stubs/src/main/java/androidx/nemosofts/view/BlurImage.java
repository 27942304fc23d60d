// Stand-in for androidx.nemosofts.view.BlurImage (the app maker's UI library): fastBlur returns a copy scaled by the
// given factor and box-blurred with the given radius.
package androidx.nemosofts.view;

import android.graphics.Bitmap;

public final class BlurImage {
    private BlurImage() {
    }

    public static Bitmap fastBlur(Bitmap source, float scale, int radius) {
        if (source == null) return null;
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, false).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        int[] turned = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        blurRows(pixels, turned, width, height, radius);
        blurRows(turned, pixels, height, width, radius);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    // Averages each pixel of a width x height grid with its row neighbours within radius and writes the grid turned.
    private static void blurRows(int[] in, int[] out, int width, int height, int radius) {
        for (int y = 0; y < height; y++) {
            int[] sum = new int[4];
            int from = 0, to = -1;
            for (int x = 0; x < width; x++) {
                while (to < Math.min(width - 1, x + radius)) add(sum, in[y * width + ++to], 1);
                while (from < x - radius) add(sum, in[y * width + from++], -1);
                int pixel = 0;
                for (int c = 0; c < 4; c++) pixel |= (sum[c] / (to - from + 1)) << (c * 8);
                out[x * height + y] = pixel;
            }
        }
    }

    private static void add(int[] sum, int pixel, int sign) {
        for (int c = 0; c < 4; c++) sum[c] += sign * ((pixel >>> (c * 8)) & 0xFF);
    }
}
