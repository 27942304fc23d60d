/*
 * A plain static slot, null until code assigns an ad; the private constructor prevents instances.
 */
package app.ads;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

/**
 * The preloaded Yandex interstitial, shared by the interstitial gate.
 */
public final class InterstitialHolder {

    public static InterstitialAd interstitialAd;

    private InterstitialHolder() {
    }
}
