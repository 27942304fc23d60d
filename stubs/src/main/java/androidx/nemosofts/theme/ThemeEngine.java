// Stand-in for androidx.nemosofts.theme.ThemeEngine (the app maker's UI library): keeps the dark-mode flag and the theme page (0 classic, 1 dark, 2 dark grey, 3 dark blue) in SharedPreferences.
package androidx.nemosofts.theme;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeEngine {
    private final SharedPreferences prefs;

    public ThemeEngine(Context context) {
        prefs = context.getSharedPreferences("theme_engine", Context.MODE_PRIVATE);
    }

    public boolean getIsThemeMode() {
        return prefs.getBoolean("theme_mode", false);
    }

    public void setThemeMode(boolean dark) {
        prefs.edit().putBoolean("theme_mode", dark).apply();
    }

    public int getThemePage() {
        return prefs.getInt("theme_page", 0);
    }

    public void setThemePage(int page) {
        prefs.edit().putInt("theme_page", page).apply();
    }
}
