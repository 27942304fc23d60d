// Stand-in for com.verizon.ads.interstitialvastadapter.VASTActivity (Verizon Ads SDK): used only as a class literal here.
package com.verizon.ads.interstitialvastadapter;

import android.app.Activity;

public class VASTActivity extends Activity {
}
