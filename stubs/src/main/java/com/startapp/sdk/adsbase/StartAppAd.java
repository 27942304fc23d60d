// Stand-in for com.startapp.sdk.adsbase.StartAppAd (StartApp SDK): nothing is loaded, so nothing is shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) { super(context); }

    public boolean showAd() { return false; }
}
