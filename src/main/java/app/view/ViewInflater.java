/*
 * Static helpers that inflate layouts and menus and configure a menu's action item.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

// Inflating list rows and the search item of an options menu.
public final class ViewInflater {

    private ViewInflater() {
    }

    /**
     * Takes the context from contextView, so parent may be another group or null; attach true adds
     * the new view to parent.
     */
    public static View inflate(ViewGroup contextView, int layout, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(contextView.getContext()).inflate(layout, parent, attach);
    }

    // Inflates the menu resource into menu and returns its item itemId.
    public static MenuItem inflateMenu(Menu menu, MenuInflater inflater, int menuRes, Menu target, int itemId) {
        // The lookup goes to target, which SearchHomeFragment passes as the same menu; an id that
        // isn't found yields null.
        inflater.inflate(menuRes, menu);
        return target.findItem(itemId);
    }

    // Applies the show-as-action flags and returns the item's action view.
    public static View setupActionView(MenuItem item, int showAsAction, Menu menu, int itemId) {
        // Looks itemId up when item is null; if both are missing, setShowAsAction throws a
        // NullPointerException.
        MenuItem menuItem = item != null ? item : menu.findItem(itemId);
        menuItem.setShowAsAction(showAsAction);
        return menuItem.getActionView();
    }
}
