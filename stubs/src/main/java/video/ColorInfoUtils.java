// Stand-in for video.ColorInfo's ISO code conversions under a renamed package (ExoPlayer 2): -1 = no mapping.
package video;

public final class ColorInfoUtils {
    public static int colorTransferFromIso(int isoTransferCharacteristics) {
        // Always -1, while ExoPlayer maps known ISO codes to its own constants.
        return -1;
    }

    public static int colorSpaceFromIso(int isoColorPrimaries) {
        return -1;
    }
}
