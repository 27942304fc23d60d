// Stand-in for com.google.android.exoplayer2.util.Log under its R8 name (ExoPlayer 2): d = error with throwable.
package i9;

import android.util.Log;

public final class o_2 {
    public static void d(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
