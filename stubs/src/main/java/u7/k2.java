// Stand-in for PlaylistTimeline under its R8 name (ExoPlayer 2): one window per playlist entry.
package u7;

import java.util.ArrayList;
import java.util.List;

public final class k2 extends u2_2 {
    public final List items;
    public final t8.p0_2 shuffleOrder;

    public k2(ArrayList items, t8.p0_2 shuffleOrder) {
        this.items = new ArrayList(items);
        this.shuffleOrder = shuffleOrder;
    }

    @Override
    public int p() {
        return items.size();
    }
}
