// Stand-in for androidx.palette.graphics.Target (renamed package palette).
package palette;

public final class PaletteTarget {
    public static final PaletteTarget PRIMARY = new PaletteTarget();

    private PaletteTarget() {
    }
}
