/*
 * Both generate methods build a fresh Palette from the same bitmap on the calling thread and call
 * their listener exactly once.
 */
package app.palette;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

import palette.ColorPalette;
import palette.ColorSwatch;
import palette.PaletteListener;

// Builds the palette of a bitmap and hands it to the callback.
public final class BlurTask {

    public final Bitmap bitmap;

    public BlurTask(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void generate(PaletteCallback callback) {
        // A null bitmap still calls back, with a null palette.
        callback.onPaletteGenerated(bitmap == null ? null : new Palette(bitmap));
    }

    // Listeners of the library palette type get its primary swatch.
    public void generate(PaletteListener listener) {
        Map<palette.PaletteTarget, ColorSwatch> swatches = new HashMap<>();
        if (bitmap != null) {
            Swatch primary = new Palette(bitmap).getSwatchForTarget(PaletteTarget.PRIMARY);
            if (primary != null) {
                swatches.put(palette.PaletteTarget.PRIMARY, new ColorSwatch(primary.rgb));
            }
        }
        // With a null bitmap, or no primary swatch, the ColorPalette map is empty.
        listener.onGenerated(new ColorPalette(swatches));
    }
}
