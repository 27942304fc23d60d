/*
 * Starts loading a MAX interstitial for the given activity.
 */
package applovin;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import config.AppConfig;

/**
 * Preloads the AppLovin MAX interstitial.
 */
public final class ApplovinInterstitial {

    public final Activity activity;

    public ApplovinInterstitial(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads AppConfig.interstitialAdId on every call and builds a new ad object each time.
     */
    public void load() {
        new MaxInterstitialAd(AppConfig.interstitialAdId, activity).loadAd();
    }
}
