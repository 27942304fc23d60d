// Stand-in for com.zenvovel.ads.interstitial.InterstitialAd (Zenvovel Ads SDK): no ad ever loads (no fill), so a
// show fails.
package com.zenvovel.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.zenvovel.ads.AdError;

public class InterstitialAd {

    public interface Listener {

        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);

        void onInterstitialShown(InterstitialAd ad);

        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);

        void onInterstitialImpression(InterstitialAd ad);

        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);
    }

    public InterstitialAd(Context context, String adUnitId) {
    }

    private Listener listener;

    public void loadAd() {
    }

    public boolean isLoaded() {
        return false;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener != null) {
            listener.onInterstitialFailedToShow(this, AdError.NO_FILL);
        }
    }
}
