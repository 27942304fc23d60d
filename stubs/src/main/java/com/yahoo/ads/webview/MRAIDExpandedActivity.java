// Stand-in for com.yahoo.ads.webview.MRAIDExpandedActivity (Yahoo Mobile SDK): used only as a class literal here.
package com.yahoo.ads.webview;

import android.app.Activity;

public class MRAIDExpandedActivity extends Activity {
}
