// Stand-in for com.google.android.exoplayer2.util.Util under its R8 name (ExoPlayer 2): a = areEqual, v = user agent.
package i9;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class e0_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static String v(Context context) {
        return context.getPackageName() + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
