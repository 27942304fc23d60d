/*
 * Samples a grid of about 24 by 24 pixels once, in the constructor, and keeps two swatches that
 * getSwatchForTarget chooses between.
 */
package app.palette;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Colours taken from a bitmap: the primary swatch is the average colour, the light vibrant swatch
 * the most saturated light pixel (none when the image has no light, saturated pixel).
 */
public final class Palette {

    public final Swatch primary;
    public final Swatch lightVibrant;

    public Palette(Bitmap bitmap) {
        long red = 0, green = 0, blue = 0, count = 0;
        int best = 0;
        float bestSaturation = -1f;
        float[] hsv = new float[3];
        // A 100-pixel wide image gives step 4 and samples columns 0, 4 up to 96, 25 in all; widths
        // under 24 give step 1 and sample every column.
        int stepX = Math.max(1, bitmap.getWidth() / 24);
        int stepY = Math.max(1, bitmap.getHeight() / 24);
        for (int y = 0; y < bitmap.getHeight(); y += stepY) {
            for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                int pixel = bitmap.getPixel(x, y);
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
                count++;
                Color.colorToHSV(pixel, hsv);
                // Only pixels with value at least 0.55 and saturation at least 0.35 compete; the
                // strict > keeps the first of equally saturated pixels.
                if (hsv[2] >= 0.55f && hsv[1] >= 0.35f && hsv[1] > bestSaturation) {
                    bestSaturation = hsv[1];
                    best = pixel;
                }
            }
        }
        // count is zero only for a zero-width or zero-height bitmap; the averages truncate toward
        // zero.
        primary = count == 0 ? null : new Swatch(Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count)));
        // bestSaturation stays -1 when no pixel qualified; the OR forces full alpha.
        lightVibrant = bestSaturation < 0 ? null : new Swatch(best | 0xFF000000);
    }

    public Swatch getSwatchForTarget(PaletteTarget target) {
        return target == PaletteTarget.LIGHT_VIBRANT ? lightVibrant : primary;
    }
}
