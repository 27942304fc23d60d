/*
 * Checks that TcStringDetector hands the stored IAB TCF consent string to ConsentManager when
 * started, and keeps it in step with later writes to the preference.
 */
package com.zenvovel.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvovel.ads.consent.ConsentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TcStringDetectorTest {

    @Test
    public void passesTheStoredAndLaterTcStringToConsent() {
        Context context = RuntimeEnvironment.getApplication();
        // This is the app's default shared preferences file, where IABTCF_TCString is kept by the
        // IAB TCF convention; commit() writes synchronously, so the value is present before start
        // runs.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        prefs.edit().putString("IABTCF_TCString", "CPXxRfAPXxRfAAfKABENB").commit();

        assertTrue(TcStringDetector.INSTANCE.start(context));
        assertEquals("CPXxRfAPXxRfAAfKABENB", ConsentManager.getTcString());

        prefs.edit().putString("IABTCF_TCString", "CQAbCdEQAbCdEAfKABENB").commit();
        assertEquals("CQAbCdEQAbCdEAfKABENB", ConsentManager.getTcString());
        // A second start on the same singleton returns false, unlike the first call.
        assertFalse(TcStringDetector.INSTANCE.start(context));
    }
}
