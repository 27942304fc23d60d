/*
 * Gets a null palette when BlurTask had no bitmap.
 */
package app.palette;

// Receives a generated palette.
public interface PaletteCallback {

    void onPaletteGenerated(Palette palette);
}
