/*
 * Maps stored int values to what the screens show: style numbers 1 to 7 to their title string
 * resources and pager positions, scheme numbers to names, and direction numbers to frame-log
 * labels. Every lookup subtracts one from a 1-based value to index its array, so callers must pass
 * values from 1 upwards.
 */
package display;

import com.sgpc.live.R;

/**
 * Int-valued enum helpers: the seven now-playing screen styles (values 1 to 7, the stored
 * preference), the URL scheme (1 https, 2 http) and the HTTP/2 frame-log labels.
 */
public final class TabResources {

    private static final int[] TITLES = {R.string.np_style_circle, R.string.np_style_flat, R.string.np_style_normal,
            R.string.np_style_rounded, R.string.np_style_corner, R.string.np_style_corner_bottom, R.string.np_style_classic};
    private static final String[] SCHEMES = {"HTTPS", "HTTP"};
    private static final String[] DIRECTIONS = {"INBOUND", "OUTBOUND"};

    private TabResources() {
    }

    // The first count styles.
    public static int[] getTabs(int count) {
        int[] tabs = new int[count];
        for (int i = 0; i < count; i++) {
            // Styles are 1-based, so count 3 gives {1, 2, 3}; count zero gives an empty array.
            tabs[i] = i + 1;
        }
        return tabs;
    }

    // Preview image of a style; none ship with the app, so the loader shows its placeholder.
    public static String getImageUrl(int style) {
        return null;
    }

    public static int getTitleRes(int style) {
        // Style 1 reads TITLES[0]; a value outside 1 to 7 throws ArrayIndexOutOfBoundsException.
        return TITLES[style - 1];
    }

    // Pager position of a stored style.
    public static int toPosition(int style) {
        return style - 1;
    }

    public static int ordinal(int scheme) {
        return scheme - 1;
    }

    public static String name(int scheme) {
        return SCHEMES[scheme - 1];
    }

    public static String directionOf(int direction) {
        return DIRECTIONS[direction - 1];
    }

    public static String nameOf(int value) {
        return String.valueOf(value);
    }
}
