// Stand-in for com.yandex.mobile.ads.interstitial.InterstitialAd (Yandex Mobile Ads).
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAd {
}
