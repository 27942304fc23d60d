// Stand-in for the IronSource Ad Quality SDK's shared string-decoder cursor.
package com.ironsource.adqualitysdk.sdk.adapters;

public final class DecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static int position;

    private DecodeState() {}
}
