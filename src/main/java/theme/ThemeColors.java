/*
 * Static colour lookups made on each call from the theme engine and the accent resource; nothing
 * is cached, so a theme change shows on the next call.
 */
package theme;

import android.content.Context;
import android.graphics.Color;

import androidx.nemosofts.theme.ThemeEngine;

import com.sgpc.live.R;

// Row colours of the song lists: a title readable on the current theme, and the accent look of
// the row that is playing.
public final class ThemeColors {

    private ThemeColors() {
    }

    public static int getTitleColor(Context context) {
        return new ThemeEngine(context).getIsThemeMode() ? Color.WHITE : Color.BLACK;
    }

    public static int getPlayingBackgroundColor(Context context) {
        int accent = context.getColor(R.color.accent);
        // Alpha 40 out of 255, about 16% opaque, keeps the accent hue as a faint tint behind the
        // row.
        return Color.argb(40, Color.red(accent), Color.green(accent), Color.blue(accent));
    }

    public static int getPlayingTextColor(Context context) {
        return context.getColor(R.color.accent);
    }
}
