/*
 * Constants compared by identity; any target other than LIGHT_VIBRANT yields the primary swatch.
 */
package app.palette;

// Which swatch of a palette is wanted.
public final class PaletteTarget {

    public static final PaletteTarget PRIMARY = new PaletteTarget();
    public static final PaletteTarget LIGHT_VIBRANT = new PaletteTarget();

    private PaletteTarget() {
    }
}
