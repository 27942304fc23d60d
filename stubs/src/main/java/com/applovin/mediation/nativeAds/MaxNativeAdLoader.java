// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdLoader (AppLovin MAX): every load fails with no fill on the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) { this.adUnitId = adUnitId; }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    /**
     * Unlike AppLovin's loader, requests nothing; a set listener just gets a posted 204 No Fill.
     */
    public void loadAd() {
        MaxNativeAdListener l = listener;
        if (l == null) return;
        MaxError noFill = new MaxError() {
            @Override
            public int getCode() { return 204; }

            @Override
            public String getMessage() { return "No Fill"; }
        };
        new Handler(Looper.getMainLooper()).post(() -> l.onNativeAdLoadFailed(adUnitId, noFill));
    }
}
