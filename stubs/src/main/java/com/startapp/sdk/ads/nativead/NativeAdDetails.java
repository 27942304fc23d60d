// Stand-in for com.startapp.sdk.ads.nativead.NativeAdDetails (StartApp SDK).
package com.startapp.sdk.ads.nativead;

public interface NativeAdDetails {
    String getTitle();

    String getDescription();

    String getImageUrl();

    boolean isApp();
}
