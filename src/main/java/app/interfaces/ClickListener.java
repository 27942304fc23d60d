/*
 * RefreshableFragment passes its openListener result, which is of this type, to ApiClient.
 */
package app.interfaces;

// Goes on with a tapped item once the interstitial gate has let it through.
public interface ClickListener {

    void onItemClick(int position, String placement);
}
