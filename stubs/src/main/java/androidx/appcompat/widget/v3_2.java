// Stand-in for the AndroidX appcompat SearchView SuggestionsAdapter under its R8 name: compile-only, no suggestions.
package androidx.appcompat.widget;

import android.database.Cursor;
import android.view.View;

public class v3_2 {
    /** The SearchView. */
    public View m;
    /** The searchable. */
    public Object n;
    private Cursor cursor;

    /** changeCursor */
    public void b(Cursor newCursor) {
        if (cursor != null && cursor != newCursor) {
            cursor.close();
        }
        cursor = newCursor;
    }

    /** convertToString */
    public CharSequence c(Cursor c) {
        return c == null ? "" : c.toString();
    }

    /** getSearchManagerSuggestions: no suggestion provider here. */
    public Cursor g(Object searchable, String query) {
        // AndroidX queries the searchable's suggestion provider instead.
        return null;
    }
}
