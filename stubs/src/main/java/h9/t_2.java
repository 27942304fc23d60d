// Stand-in for DefaultBandwidthMeter under its R8 name (ExoPlayer 2); measures nothing.
package h9;

import android.content.Context;

import java.util.Map;

public final class t_2 {
    public final Context a;

    public t_2(Context context, Map<Integer, Long> initialBitrates, int slidingWindowMaxWeight, Object clock, boolean resetOnNetworkTypeChange) {
        a = context;
    }
}
