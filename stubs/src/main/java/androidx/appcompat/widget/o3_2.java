// Stand-in for androidx.appcompat.widget.SearchView.OnQueryTextListener under its R8 name: h = onQueryTextChange, i = onQueryTextSubmit.
package androidx.appcompat.widget;

public interface o3_2 extends SearchView.OnQueryTextListener {
    boolean h(String newText);

    boolean i(String query);

    @Override
    default boolean onQueryTextChange(String newText) {
        return h(newText);
    }

    @Override
    default boolean onQueryTextSubmit(String query) {
        return i(query);
    }
}
