/*
 * Shared holder for the activity and UMP consent information that the consent listeners reach.
 */
package helper;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

// The ad-consent state requested by MainActivity at start.
public class ConsentManager {

    public Activity activity;
    public ConsentInformation consentInformation;
}
