/*
 * Starts an asynchronous AdMob interstitial load for the configured ad unit and writes the outcome
 * into the static interstitialAd field, which holds the latest loaded ad or null after a failure.
 * Because the field is static every instance shares it, and a later load overwrites the earlier
 * ad.
 */
package interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import config.AppConfig;

/**
 * Preloads the AdMob interstitial into the shared static slot that the interstitial gate shows
 * from; a failed load leaves the slot empty.
 */
public final class AdmobInterstitial {

    public static InterstitialAd interstitialAd;

    public final Context context;

    public AdmobInterstitial(Context context) {
        this.context = context;
    }

    public void load() {
        InterstitialAd.load(context, AppConfig.interstitialAdId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }
        });
    }
}
