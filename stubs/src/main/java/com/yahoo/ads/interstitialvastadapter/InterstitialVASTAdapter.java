// Stand-in for com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter (Yahoo Mobile SDK).
package com.yahoo.ads.interstitialvastadapter;

import com.yahoo.ads.AdContent;

public class InterstitialVASTAdapter {
    public AdContent getAdContent() { return null; }
}
