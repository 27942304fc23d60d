// Stand-in for com.zenvovel.ads.AdError (Zenvovel Ads SDK).
package com.zenvovel.ads;

public class AdError {

    public static final AdError NO_FILL = new AdError(3, "No fill");

    public final int code;

    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
