// Stand-in for com.yahoo.ads.AdContent (Yahoo Mobile SDK).
package com.yahoo.ads;

public class AdContent {
    /**
     * Always null here; the real SDK returns the ad's content.
     */
    public String getContent() { return null; }

    public java.util.Map<String, Object> getMetadata() { return null; }
}
