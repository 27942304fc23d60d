// Stand-in for com.startapp.sdk.ads.nativead.NativeAdPreferences (StartApp SDK).
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    private int adsNumber = 1;
    private boolean autoBitmapDownload;
    private int primaryImageSize;

    public NativeAdPreferences setAdsNumber(int adsNumber) { this.adsNumber = adsNumber; return this; }

    public NativeAdPreferences setAutoBitmapDownload(boolean auto) { autoBitmapDownload = auto; return this; }

    public NativeAdPreferences setPrimaryImageSize(int size) { primaryImageSize = size; return this; }

    public int getAdsNumber() { return adsNumber; }
}
