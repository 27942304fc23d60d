// Stand-in for MediaItem.DrmConfiguration.Builder under its R8 name (ExoPlayer 2): d = scheme uuid, e = license uri.
package u7;

import android.net.Uri;

import java.util.UUID;

public final class y0_2 {
    public UUID d;
    public Uri e;

    public y0_2(int unused) {
    }
}
