/*
 * Takes a single tapped position; the home grid and item adapters call it.
 */
package app.listener;

public interface Callback {

    void onTabSelected(int position);
}
