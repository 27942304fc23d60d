// Stand-in for com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter (Yahoo Mobile SDK).
package com.yahoo.ads.interstitialwebadapter;

import com.yahoo.ads.AdContent;

public class InterstitialWebAdapter {
    public AdContent getAdContent() { return null; }
}
