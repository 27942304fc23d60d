/*
 * Routes a StartApp ad load result to one screen, chosen by the index given at construction. For
 * indexes 0 through 6 the target is cast to a specific activity or fragment, and the stored ad,
 * treated as a StartAppNativeAd, hands its native ads to that screen's adapter. Any other index
 * shows the stored ad as a StartAppAd instead. The target and ad must match the index, or the
 * casts throw ClassCastException.
 */
package app.callback;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.music.list.AudioListFragment;
import app.music.list.RecentSongsFragment;
import app.music.list.SearchTabFragment;
import app.music.list.TrendingSongsFragment;
import app.search.SearchFragment;
import lantevik.tamilaudiopro.activity.AudioByDBPlaylistActivity;
import lantevik.tamilaudiopro.activity.AudioByIDActivity;

public final class AdReceivedListener implements AdEventListener {

    /**
     * Selects the branch in onReceiveAd: 0 AudioByDBPlaylistActivity, 1 AudioByIDActivity, 2 to 6
     * the imported fragments in the case order, and any other value shows the ad directly.
     */
    public final int index;
    public final Object target;
    /**
     * The ad that was requested; onReceiveAd reads native ads from this field, not from its own
     * argument.
     */
    public final Ad ad;

    public AdReceivedListener(Object target, Ad ad, int index) {
        this.index = index;
        this.target = target;
        this.ad = ad;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // index selects the screen whose adapter receives the native ads
        switch (index) {
            // Each case skips the update when the adapter is still null, so ads that arrive before
            // the list is built are not applied.
            case 0:
                if (((AudioByDBPlaylistActivity) target).songAdapter != null) {
                    ((AudioByDBPlaylistActivity) target).songAdapter.setNativeAds(((StartAppNativeAd) this.ad).getNativeAds());
                }
                break;
            case 1:
                if (((AudioByIDActivity) target).adapter != null) {
                    ((AudioByIDActivity) target).adapter.setNativeAds(((StartAppNativeAd) this.ad).getNativeAds());
                }
                break;
            case 2:
                if (((SearchTabFragment) target).adapter != null) {
                    ((SearchTabFragment) target).adapter.setNativeAds(((StartAppNativeAd) this.ad).getNativeAds());
                }
                break;
            case 3:
                if (((RecentSongsFragment) target).adapter != null) {
                    ((RecentSongsFragment) target).adapter.setNativeAds(((StartAppNativeAd) this.ad).getNativeAds());
                }
                break;
            case 4:
                if (((AudioListFragment) target).adapter != null) {
                    ((AudioListFragment) target).adapter.setNativeAds(((StartAppNativeAd) this.ad).getNativeAds());
                }
                break;
            case 5:
                if (((TrendingSongsFragment) target).songAdapter != null) {
                    ((TrendingSongsFragment) target).songAdapter.setNativeAds(((StartAppNativeAd) this.ad).getNativeAds());
                }
                break;
            case 6:
                if (((SearchFragment) target).adapter != null) {
                    ((SearchFragment) target).adapter.setNativeAds(((StartAppNativeAd) this.ad).getNativeAds());
                }
                break;
            // For example, index 7 lands here, so the stored ad must then be a StartAppAd.
            default:
                ((StartAppAd) this.ad).showAd();
                break;
        }
    }

    /**
     * A failed load changes nothing here; the adapters get no new native ads.
     */
    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // empty
    }
}
