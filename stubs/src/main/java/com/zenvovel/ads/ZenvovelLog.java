// Stand-in for com.zenvovel.ads.ZenvovelLog (Zenvovel Ads SDK).
package com.zenvovel.ads;

import android.util.Log;

public final class ZenvovelLog {

    public static void d(String message) {
        Log.d("Zenvovel", message);
    }
}
