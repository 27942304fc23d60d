// Stand-in for com.verizon.ads.AdContent (Verizon Ads SDK).
package com.verizon.ads;

public class AdContent {
    /**
     * Always null here; the real SDK returns the ad's content.
     */
    public String getContent() { return null; }

    public java.util.Map<String, Object> getMetadata() { return null; }
}
