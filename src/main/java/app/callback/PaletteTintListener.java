/*
 * Tints a RelativeLayout's background with the light vibrant colour of a generated palette. Both
 * modes run identical branches, so the mode does not change the result.
 */
package app.callback;

import android.content.res.ColorStateList;
import android.widget.RelativeLayout;

import app.palette.Palette;
import app.palette.PaletteCallback;
import app.palette.PaletteTarget;
import app.palette.Swatch;

public final class PaletteTintListener implements PaletteCallback {

    public final RelativeLayout view;
    public final int mode;

    public PaletteTintListener(RelativeLayout view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void onPaletteGenerated(Palette palette) {
        switch (mode) {
            case 0:
                // A null palette, or a palette without a light vibrant swatch, leaves the current
                // tint unchanged.
                if (palette != null) {
                    Swatch swatch = palette.getSwatchForTarget(PaletteTarget.LIGHT_VIBRANT);
                    if (swatch != null) {
                        // valueOf builds a single-colour list, so every view state uses the
                        // swatch's rgb.
                        view.setBackgroundTintList(ColorStateList.valueOf(swatch.rgb));
                    }
                }
                break;
            default:
                if (palette != null) {
                    Swatch swatch = palette.getSwatchForTarget(PaletteTarget.LIGHT_VIBRANT);
                    if (swatch != null) {
                        view.setBackgroundTintList(ColorStateList.valueOf(swatch.rgb));
                    }
                }
                break;
        }
    }
}
