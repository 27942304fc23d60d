// Stand-in for androidx.palette.graphics.Palette.PaletteAsyncListener (renamed package palette).
package palette;

public interface PaletteListener {
    void onGenerated(ColorPalette palette);
}
