// Stand-in for the Vungle SDK's logger (R8 name).
package com.vungle.warren;

import android.util.Log;

public final class b2_2 {
    private b2_2() {}

    public static void c(String tag, String message) { Log.e(tag, message); }
}
