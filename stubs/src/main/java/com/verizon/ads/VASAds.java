// Stand-in for com.verizon.ads.VASAds (Verizon Ads SDK).
package com.verizon.ads;

public final class VASAds {
    /**
     * Always null here; the real SDK returns the configured site id.
     */
    public static String getSiteId() { return null; }
}
