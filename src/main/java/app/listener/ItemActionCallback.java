/*
 * Called with the tapped position by ItemTouchListener and HomeListAdapter.
 */
package app.listener;

// A grid item was tapped.
public interface ItemActionCallback {

    void onItemAction(int position);
}
