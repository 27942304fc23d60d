// Stand-in for com.google.android.ump.ConsentInformation (UMP consent SDK): each update succeeds at once with "not required".
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private int status = ConsentStatus.UNKNOWN;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Ignores the activity and parameters and never calls onFailure, unlike UMP, which queries
        // its server.
        status = ConsentStatus.NOT_REQUIRED;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() { return status; }

    public boolean canRequestAds() { return status == ConsentStatus.NOT_REQUIRED; }

    public boolean isConsentFormAvailable() { return false; }
}
