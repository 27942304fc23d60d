// Stand-in for com.zenvovel.ads.natives.GoogleNativeAd (Zenvovel Ads SDK): every load answers no fill on the main looper.
package com.zenvovel.ads.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zenvovel.ads.AdError;

public class GoogleNativeAd {

    public interface Listener {

        void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd);

        void onNativeFailedToLoad(GoogleNativeAd ad, AdError error);

        void onNativeImpression(GoogleNativeAd ad);

        void onNativeClicked(GoogleNativeAd ad);
    }

    public final Listener listener;

    public GoogleNativeAd(Context context, String adUnitId, Listener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNativeFailedToLoad(this, AdError.NO_FILL));
        }
    }
}
