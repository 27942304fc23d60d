// Stand-in for com.zenvovel.ads.AdFormat (Zenvovel Ads SDK).
package com.zenvovel.ads;

public enum AdFormat {
    IMAGE,
    HTML,
    VIDEO
}
