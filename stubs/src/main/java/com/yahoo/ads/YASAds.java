// Stand-in for com.yahoo.ads.YASAds (Yahoo Mobile SDK).
package com.yahoo.ads;

public final class YASAds {
    private static final SDKInfo SDK_INFO = new SDKInfo();

    public static SDKInfo getSDKInfo() { return SDK_INFO; }

    /**
     * Always null here; the real SDK returns the configured site id.
     */
    public static String getSiteId() { return null; }
}
