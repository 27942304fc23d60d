// Stand-in for com.verizon.ads.inlineplacement.InlineAdView (Verizon Ads SDK).
package com.verizon.ads.inlineplacement;

import com.verizon.ads.AdSession;

public class InlineAdView {
    public interface InlineAdListener {
    }

    public AdSession getAdSession() { return null; }

    /**
     * Always null here; the real SDK returns the placement id.
     */
    public String getPlacementId() { return null; }
}
