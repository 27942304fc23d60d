// Stand-in for com.yahoo.ads.support.YASActivity (Yahoo Mobile SDK): used only as a class literal here.
package com.yahoo.ads.support;

import android.app.Activity;

public class YASActivity extends Activity {
    public static class YASActivityConfig {
    }
}
