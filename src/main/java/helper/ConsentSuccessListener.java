/*
 * Callback the UMP library invokes after a consent-information update succeeds; the manager it
 * holds is not read in this class.
 */
package helper;

import com.google.android.ump.ConsentInformation;

// Consent information arrived; the stored consent state is what ads read, so nothing more to do.
public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final ConsentManager manager;

    public ConsentSuccessListener(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
    }
}
