// Stand-in for com.zenvovel.ads.AppInfo (Zenvovel Ads SDK).
package com.zenvovel.ads;

public final class AppInfo {

    public static String version() {
        return "0";
    }
}
