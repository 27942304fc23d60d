// Stand-in for com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity (Fyber Marketplace / Inneractive SDK).
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveInternalBrowserActivity extends Activity {
    public interface InternalBrowserListener {
    }
}
