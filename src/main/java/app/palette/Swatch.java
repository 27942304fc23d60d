/*
 * Holds a packed ARGB int; Palette always makes it fully opaque.
 */
package app.palette;

// One colour of a palette.
public final class Swatch {

    public final int rgb;

    public Swatch(int rgb) {
        this.rgb = rgb;
    }
}
