// Stand-in for the palette listener's target holder (renamed package palette): the view that gets the gradient.
package palette;

public class PaletteBackground {
    public final Object targetView;

    public PaletteBackground(Object targetView) {
        this.targetView = targetView;
    }
}
