// Stand-in for com.verizon.ads.webview.MRAIDExpandedActivity (Verizon Ads SDK): used only as a class literal here.
package com.verizon.ads.webview;

import android.app.Activity;

public class MRAIDExpandedActivity extends Activity {
}
