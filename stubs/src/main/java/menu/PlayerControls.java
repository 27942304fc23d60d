// Stand-in for Material's NavigationView menu callback (renamed package menu): compile-only.
package menu;

import android.view.MenuItem;

public interface PlayerControls {
    default boolean onNavigationItemSelected(DrawerEvent event, MenuItem item) {
        return false;
    }

    default void onDrawerStateChanged(DrawerEvent event) {
    }
}
