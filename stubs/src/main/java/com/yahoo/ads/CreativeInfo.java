// Stand-in for com.yahoo.ads.CreativeInfo (Yahoo Mobile SDK).
package com.yahoo.ads;

public class CreativeInfo {
    /**
     * Always null here; the real SDK returns the creative's id.
     */
    public String getCreativeId() { return null; }

    public String getDemandSource() { return null; }
}
