// Stand-in for com.yahoo.ads.interstitialwebadapter.WebViewActivity (Yahoo Mobile SDK): used only as a class literal here.
package com.yahoo.ads.interstitialwebadapter;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
