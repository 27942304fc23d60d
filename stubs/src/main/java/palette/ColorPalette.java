// Stand-in for androidx.palette.graphics.Palette (renamed package palette): swatches by target.
package palette;

import java.util.HashMap;
import java.util.Map;

public final class ColorPalette {
    private final Map<PaletteTarget, ColorSwatch> swatches = new HashMap<>();

    public ColorPalette(Map<PaletteTarget, ColorSwatch> swatches) {
        this.swatches.putAll(swatches);
    }

    public ColorSwatch getSwatch(PaletteTarget target) {
        return swatches.get(target);
    }
}
