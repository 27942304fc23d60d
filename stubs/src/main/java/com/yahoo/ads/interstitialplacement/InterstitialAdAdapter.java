// Stand-in for com.yahoo.ads.interstitialplacement.InterstitialAdAdapter (Yahoo Mobile SDK): used only as a class literal here.
package com.yahoo.ads.interstitialplacement;

public interface InterstitialAdAdapter {
    interface InterstitialAdAdapterListener {
    }
}
