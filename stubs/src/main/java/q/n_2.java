// Stand-in for the AndroidX appcompat MenuBuilder.Callback under its R8 name: compile-only.
package q;

import android.view.MenuItem;

public interface n_2 {
    /** onMenuItemSelected */
    boolean g(p_2 menu, MenuItem item);

    /** onMenuModeChange */
    void h(p_2 menu);
}
