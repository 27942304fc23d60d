// Stand-in for com.verizon.ads.interstitialwebadapter.WebViewActivity (Verizon Ads SDK): used only as a class literal here.
package com.verizon.ads.interstitialwebadapter;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
