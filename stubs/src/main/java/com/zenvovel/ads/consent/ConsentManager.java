// Stand-in for com.zenvovel.ads.consent.ConsentManager (Zenvovel Ads SDK): keeps the TC string it is given.
package com.zenvovel.ads.consent;

import android.content.Context;

public final class ConsentManager {

    private static volatile String tcString;

    public static void setTcString(Context context, String value) {
        tcString = value;
    }

    public static String getTcString() {
        return tcString;
    }
}
