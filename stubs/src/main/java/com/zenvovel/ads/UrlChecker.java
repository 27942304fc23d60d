// Stand-in for com.zenvovel.ads.UrlChecker (Zenvovel Ads SDK).
package com.zenvovel.ads;

public final class UrlChecker {

    public static boolean isUrl(String value) {
        return value.startsWith("http://") || value.startsWith("https://");
    }
}
