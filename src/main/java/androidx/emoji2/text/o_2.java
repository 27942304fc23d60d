package androidx.emoji2.text;

import android.content.Context;

import com.zenvovel.ads.interstitial.InterstitialAd;

import config.AppConfig;

/**
 * R8-merged holder of the preloaded zenvovel interstitial (static c); b() preloads the next one.
 */
public final class o_2 {

    public static InterstitialAd c;

    public final Context context;

    public o_2(Context context) {
        this.context = context;
    }

    public void b() {
        c = new InterstitialAd(context, AppConfig.zenvovelInterstitialId);
        c.loadAd();
    }
}
