// Stand-in for the IronSource Ad Quality SDK's second string-decoder cursor.
package com.ironsource.adqualitysdk.sdk.adapters;

public final class StringDecoderState {
    public static final Object lock = new Object();
    public static int index;

    private StringDecoderState() {}
}
