package applovin;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Preloads the AppLovin MAX interstitial.
 */
public final class ApplovinInterstitial {

    // The app settings carry no AppLovin interstitial unit.
    private static final String AD_UNIT_ID = "";

    public final Activity activity;

    public ApplovinInterstitial(Activity activity) {
        this.activity = activity;
    }

    public void load() {
        new MaxInterstitialAd(AD_UNIT_ID, activity).loadAd();
    }
}
