// Stand-in for com.vungle.warren.Vungle (Vungle SDK).
package com.vungle.warren;

public final class Vungle {
    public static final String TAG = "Vungle";

    private Vungle() {}
}
