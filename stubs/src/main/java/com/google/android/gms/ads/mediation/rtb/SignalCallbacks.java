// Stand-in for com.google.android.gms.ads.mediation.rtb.SignalCallbacks (Google Mobile Ads mediation).
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError adError);
}
