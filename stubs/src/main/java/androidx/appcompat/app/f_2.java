// Stand-in for the AndroidX appcompat ActionBarDrawerToggle framework-action-bar helper under its R8 name.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

public final class f_2 {
    private f_2() {
    }

    /** setActionBarDescription */
    public static void a(android.app.ActionBar actionBar, int contentDescRes) {
        actionBar.setHomeActionContentDescription(contentDescRes);
    }

    /** setActionBarUpIndicator */
    public static void b(android.app.ActionBar actionBar, Drawable indicator) {
        actionBar.setHomeAsUpIndicator(indicator);
    }
}
