// Stand-in for com.verizon.ads.interstitialplacement.InterstitialAd (Verizon Ads SDK).
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdSession;

public class InterstitialAd {
    public interface InterstitialAdListener {
    }

    public AdSession getAdSession() { return null; }

    /**
     * Always null here; the real SDK returns the placement id.
     */
    public String getPlacementId() { return null; }
}
