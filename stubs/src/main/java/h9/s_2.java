// Stand-in for DefaultBandwidthMeter.Builder under its R8 name (ExoPlayer 2).
package h9;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class s_2 {
    public final Context a;
    public final Map<Integer, Long> b = new HashMap<>();
    public int c = 2000;
    public Object d;
    public boolean e = true;

    public s_2(Context context) {
        a = context == null ? null : context.getApplicationContext();
    }
}
