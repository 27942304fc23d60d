// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView (Google Mobile Ads): every load reports no fill on the main looper.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.internal.NoFill;

public final class AdManagerAdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;

    public AdManagerAdView(Context context) { super(context); }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String id) { adUnitId = id; }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize size) { adSize = size; }

    /**
     * Ignores the request; a set listener always gets a posted no fill, where the SDK fetches an
     * ad.
     */
    public void loadAd(AdManagerAdRequest request) {
        AdListener listener = adListener;
        if (listener != null) NoFill.report(listener);
    }
}
