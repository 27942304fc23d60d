// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdListener (AppLovin MAX).
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {}
}
