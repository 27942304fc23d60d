// Stand-in for com.verizon.ads.support.VASActivity (Verizon Ads SDK): used only as a class literal here.
package com.verizon.ads.support;

import android.app.Activity;

public class VASActivity extends Activity {
    public static class VASActivityConfig {
    }
}
