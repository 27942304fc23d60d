// Stand-in for com.verizon.ads.interstitialplacement.InterstitialAdAdapter (Verizon Ads SDK): used only as a class literal here.
package com.verizon.ads.interstitialplacement;

public interface InterstitialAdAdapter {
    interface InterstitialAdAdapterListener {
    }
}
