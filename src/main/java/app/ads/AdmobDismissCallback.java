/*
 * Reacts to an AdMob interstitial that was dismissed or failed to show. Both cases take the same
 * path: the shared static AdmobInterstitial.interstitialAd is cleared, the holder is asked to load
 * again, and the owning ApiClient's adCallback receives the stored position and placement.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import interstitial.AdmobInterstitial;

public final class AdmobDismissCallback extends FullScreenContentCallback {
    public final AdmobInterstitial adHolder;
    public final ApiClient owner;
    public final int position;
    public final String placement;

    public AdmobDismissCallback(ApiClient apiClient, AdmobInterstitial interstitial, int position, String placement) {
        super();
        this.owner = apiClient;
        this.adHolder = interstitial;
        this.position = position;
        this.placement = placement;
    }

    public final void onAdDismissedFullScreenContent() {
        AdmobInterstitial.interstitialAd = null;
        this.adHolder.load();
        // Position and placement come back unchanged from the constructor, so the caller can tell
        // which request ended.
        this.owner.adCallback.onAdFinished(this.position, this.placement);
        super.onAdDismissedFullScreenContent();
    }

    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdmobInterstitial.interstitialAd = null;
        this.adHolder.load();
        this.owner.adCallback.onAdFinished(this.position, this.placement);
        super.onAdFailedToShowFullScreenContent(adError);
    }
}
