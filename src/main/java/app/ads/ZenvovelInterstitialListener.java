/*
 * Tracks one Zenvovel interstitial request, identified by the position and placement it was
 * created with. It reports back to the owning ApiClient through adCallback once the ad can no
 * longer be shown. Clicked, impression, loaded and shown events change nothing, so onAdFinished
 * fires on terminal events only, not when the ad first appears.
 */
package app.ads;

import androidx.emoji2.text.ZenvovelInterstitial;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

public final class ZenvovelInterstitialListener implements InterstitialAd.Listener {
    /**
     * Loader whose load() starts the next request after each terminal event.
     */
    public final ZenvovelInterstitial loader;
    public final ApiClient owner;
    public final int position;
    public final String placement;

    public ZenvovelInterstitialListener(ApiClient apiClient, ZenvovelInterstitial loader, int position, String placement) {
        this.owner = apiClient;
        this.loader = loader;
        this.position = position;
        this.placement = placement;
    }

    public final void onInterstitialClicked(InterstitialAd interstitialAd) {
    }

    /**
     * Dismissal, load failure and show failure all clear the static
     * ZenvovelInterstitial.interstitialAd, call loader.load(), then notify the owner.
     */
    public final void onInterstitialDismissed(InterstitialAd interstitialAd) {
        ZenvovelInterstitial.interstitialAd = null;
        this.loader.load();
        this.owner.adCallback.onAdFinished(this.position, this.placement);
    }

    public final void onInterstitialFailedToLoad(InterstitialAd interstitialAd, AdError adError) {
        // A load failure also counts as finished, so the caller is notified even when no ad was
        // ever shown, and loading is retried straight away.
        ZenvovelInterstitial.interstitialAd = null;
        this.loader.load();
        this.owner.adCallback.onAdFinished(this.position, this.placement);
    }

    public final void onInterstitialFailedToShow(InterstitialAd interstitialAd, AdError adError) {
        ZenvovelInterstitial.interstitialAd = null;
        this.loader.load();
        this.owner.adCallback.onAdFinished(this.position, this.placement);
    }

    public final void onInterstitialImpression(InterstitialAd interstitialAd) {
    }

    public final void onInterstitialLoaded(InterstitialAd interstitialAd) {
    }

    public final void onInterstitialShown(InterstitialAd interstitialAd) {
    }
}
