// Stand-in for com.verizon.ads.CreativeInfo (Verizon Ads SDK).
package com.verizon.ads;

public class CreativeInfo {
    /**
     * Always null here; the real SDK returns the creative's id.
     */
    public String getCreativeId() { return null; }

    public String getDemandSource() { return null; }
}
