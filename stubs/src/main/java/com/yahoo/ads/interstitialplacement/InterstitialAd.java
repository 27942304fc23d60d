// Stand-in for com.yahoo.ads.interstitialplacement.InterstitialAd (Yahoo Mobile SDK).
package com.yahoo.ads.interstitialplacement;

import com.yahoo.ads.AdSession;

public class InterstitialAd {
    public interface InterstitialAdListener {
    }

    public AdSession getAdSession() { return null; }

    /**
     * Always null here; the real SDK returns the placement id.
     */
    public String getPlacementId() { return null; }
}
