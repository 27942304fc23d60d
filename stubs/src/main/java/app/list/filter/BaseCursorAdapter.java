// Stand-in for androidx.cursoradapter.widget.CursorAdapter (AndroidX cursoradapter): compile-only, the adapter's current cursor.
package app.list.filter;

import android.database.Cursor;

public abstract class BaseCursorAdapter {
    public Cursor cursor;
}
