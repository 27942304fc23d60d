// Stand-in for com.startapp.sdk.ads.nativead.StartAppNativeAd (StartApp SDK): every load fails with no fill on the main looper.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) { super(context); }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
        return true;
    }

    /**
     * Always empty here, since no load succeeds; the real SDK fills it after a successful load.
     */
    public ArrayList<NativeAdDetails> getNativeAds() { return nativeAds; }
}
