// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads): no native ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    AdLoader() {}

    /**
     * Does nothing and calls no listener, where the SDK loads native ads.
     */
    public void loadAds(AdRequest request, int maxNumberOfAds) {}

    public boolean isLoading() { return false; }

    public static class Builder {
        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { return this; }

        public AdLoader build() { return new AdLoader(); }
    }
}
