// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads): every load answers no fill
// unless a test sets testFill; a loaded ad shows as a full-screen dialog and reports its dismissal.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    // Set only by tests: loads for an ad unit id then answer with an ad.
    public static boolean testFill = false;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only with testFill set and a non-empty ad unit id does an ad come back; the request
            // and context play no part.
            if (testFill && !adUnitId.isEmpty()) {
                callback.onAdLoaded(new Loaded());
            } else {
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill", "com.google.android.gms.ads"));
            }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    private static final class Loaded extends InterstitialAd {
        private FullScreenContentCallback callback = new FullScreenContentCallback() {};

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // An empty black full-screen dialog stands in for the ad; only shown and dismissed are
            // reported.
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
            dialog.show();
            callback.onAdShowedFullScreenContent();
        }
    }
}
