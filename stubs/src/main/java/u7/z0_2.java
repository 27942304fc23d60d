// Stand-in for MediaItem.DrmConfiguration under its R8 name (ExoPlayer 2).
package u7;

import android.net.Uri;

import java.util.UUID;

public final class z0_2 {
    public final UUID a;
    public final Uri b;

    public z0_2(y0_2 builder) {
        a = builder.d;
        b = builder.e;
    }
}
