// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX): no ad ever loads (no fill).
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
    }
}
