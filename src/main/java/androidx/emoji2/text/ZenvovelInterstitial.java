/*
 * Keeps one interstitial ad in a static field so any screen can show it. Each load() replaces that
 * field with a newly built ad for the configured id and starts loading it.
 */
package androidx.emoji2.text;

import android.content.Context;

import com.zenvovel.ads.interstitial.InterstitialAd;

import config.AppConfig;

/**
 * Holder of the preloaded zenvovel interstitial (static interstitialAd); load() preloads the next
 * one.
 */
public final class ZenvovelInterstitial {

    public static InterstitialAd interstitialAd;

    public final Context context;

    public ZenvovelInterstitial(Context context) {
        this.context = context;
    }

    public void load() {
        // Replacing the static drops the previous ad, whether or not it had finished loading or
        // been shown.
        interstitialAd = new InterstitialAd(context, AppConfig.zenvovelInterstitialId);
        interstitialAd.loadAd();
    }
}
