// Stand-in for com.yahoo.ads.inlineplacement.InlineAdView (Yahoo Mobile SDK).
package com.yahoo.ads.inlineplacement;

import com.yahoo.ads.AdSession;

public class InlineAdView {
    public interface InlineAdListener {
    }

    public AdSession getAdSession() { return null; }

    /**
     * Always null here; the real SDK returns the placement id.
     */
    public String getPlacementId() { return null; }
}
