// Stand-in for com.yahoo.ads.SDKInfo (Yahoo Mobile SDK).
package com.yahoo.ads;

public class SDKInfo {
    /**
     * Fixed here; the real SDK reports its own version.
     */
    public final String version = "0";
}
