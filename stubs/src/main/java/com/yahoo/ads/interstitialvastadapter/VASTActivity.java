// Stand-in for com.yahoo.ads.interstitialvastadapter.VASTActivity (Yahoo Mobile SDK): used only as a class literal here.
package com.yahoo.ads.interstitialvastadapter;

import android.app.Activity;

public class VASTActivity extends Activity {
}
