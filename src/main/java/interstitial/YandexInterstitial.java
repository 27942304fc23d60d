/*
 * Each load call builds a fresh InterstitialAdLoader bound to the activity, attaches ResultHandler
 * as its listener, then requests the ad unit in AppConfig.interstitialAdId. The listener is
 * attached before the request so that the load's result reaches it.
 */
package interstitial;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import app.callback.ResultHandler;
import config.AppConfig;

/**
 * Preloads the Yandex interstitial; ResultHandler keeps a loaded ad in InterstitialHolder.
 */
public final class YandexInterstitial {

    public final Activity activity;

    public YandexInterstitial(Activity activity) {
        this.activity = activity;
    }

    public void load() {
        InterstitialAdLoader loader = new InterstitialAdLoader(activity);
        loader.setAdLoadListener(new ResultHandler());
        loader.loadAd(new AdRequestConfiguration.Builder(AppConfig.interstitialAdId).build());
    }
}
