// Stand-in for androidx.cursoradapter.widget.CursorFilter.CursorFilterClient (AndroidX cursoradapter): compile-only, the suggestions adapter's side of the cursor filter.
package app.list.filter;

public interface CursorClient {
}
