// Stand-in for Firebase in-app-messaging's Logging merged with IAB TCF range-length helper (renamed app.bridge): compile-only.
package app.bridge;

import android.util.Log;

import tcf.BitBuffer;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String message) {
        Log.d("FIAM", message);
    }

    public static int rangeLength(BitBuffer buffer, int position) {
        return 0;
    }
}
