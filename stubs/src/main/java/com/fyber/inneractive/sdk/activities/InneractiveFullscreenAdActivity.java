// Stand-in for com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity (Fyber Marketplace / Inneractive SDK).
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;
import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity extends Activity {
    public ViewGroup getLayout() { return null; }
}
