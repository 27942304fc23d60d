// Stand-in for androidx.palette.graphics.Palette.Swatch (renamed package palette).
package palette;

public final class ColorSwatch {
    public final int rgb;

    public ColorSwatch(int rgb) {
        this.rgb = rgb;
    }
}
