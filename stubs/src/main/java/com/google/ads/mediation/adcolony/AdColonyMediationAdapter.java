// Stand-in for com.google.ads.mediation.adcolony.AdColonyMediationAdapter (AdColony mediation adapter for AdMob).
package com.google.ads.mediation.adcolony;

import com.google.android.gms.ads.AdError;

public final class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.adcolony";

    private AdColonyMediationAdapter() {}

    /**
     * The stub tags SDK errors with the adapter's domain, while the real adapter gives them the
     * AdColony SDK's own domain.
     */
    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, ERROR_DOMAIN);
    }
}
