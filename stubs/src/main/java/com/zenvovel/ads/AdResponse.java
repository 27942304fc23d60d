// Stand-in for com.zenvovel.ads.AdResponse (Zenvovel Ads SDK).
package com.zenvovel.ads;

public class AdResponse {

    public final AdFormat format;

    public final String content;

    public AdResponse(AdFormat format, String content) {
        this.format = format;
        this.content = content;
    }
}
