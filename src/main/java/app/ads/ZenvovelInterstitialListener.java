package app.ads;

import androidx.emoji2.text.o_2;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

public final class ZenvovelInterstitialListener implements InterstitialAd.Listener {
    public final o_2 loader;
    public final ApiClient owner;
    public final int position;
    public final String placement;

    public ZenvovelInterstitialListener(ApiClient apiClient, o_2 loader, int i, String str) {
        this.owner = apiClient;
        this.loader = loader;
        this.position = i;
        this.placement = str;
    }

    public final void onInterstitialClicked(InterstitialAd interstitialAd) {
    }

    /**
     * Dismissal, load failure and show failure all clear the static o_2.c, call loader.b(), then
     * notify the owner.
     */
    public final void onInterstitialDismissed(InterstitialAd interstitialAd) {
        o_2.c = null;
        this.loader.b();
        this.owner.adCallback.onAdFinished(this.position, this.placement);
    }

    /**
     * A load failure also reaches onAdFinished, so the owner continues even when no ad was ever
     * shown.
     */
    public final void onInterstitialFailedToLoad(InterstitialAd interstitialAd, AdError adError) {
        o_2.c = null;
        this.loader.b();
        this.owner.adCallback.onAdFinished(this.position, this.placement);
    }

    public final void onInterstitialFailedToShow(InterstitialAd interstitialAd, AdError adError) {
        o_2.c = null;
        this.loader.b();
        this.owner.adCallback.onAdFinished(this.position, this.placement);
    }

    public final void onInterstitialImpression(InterstitialAd interstitialAd) {
    }

    /**
     * Loading, showing, impressions and clicks need no action here.
     */
    public final void onInterstitialLoaded(InterstitialAd interstitialAd) {
    }

    public final void onInterstitialShown(InterstitialAd interstitialAd) {
    }
}
