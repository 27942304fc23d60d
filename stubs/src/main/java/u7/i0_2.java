// Stand-in for ExoPlayerImplInternal.MediaSourceListUpdateMessage under its R8 name (ExoPlayer 2).
package u7;

import java.util.ArrayList;

public final class i0_2 {
    public final ArrayList a;
    public final t8.p0_2 b;
    public final int c;
    public final long d;

    public i0_2(ArrayList holders, t8.p0_2 shuffleOrder, int windowIndex, long positionUs) {
        a = holders;
        b = shuffleOrder;
        c = windowIndex;
        d = positionUs;
    }
}
