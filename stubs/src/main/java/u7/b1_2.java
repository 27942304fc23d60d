// Stand-in for MediaItem.LocalConfiguration under its R8 name (ExoPlayer 2): a = uri.
package u7;

import android.net.Uri;

import java.util.List;

public final class b1_2 {
    public final Uri a;
    public final String b;
    public final z0_2 c;
    public final List d;
    public final ua.k1_2 e;

    /**
     * The ads configuration and custom cache key are dropped, unlike ExoPlayer, which keeps them
     * as fields.
     */
    public b1_2(Uri uri, String mimeType, z0_2 drm, Object adsConfiguration, List streamKeys, String customCacheKey,
            ua.k1_2 subtitles) {
        a = uri;
        b = mimeType;
        c = drm;
        d = streamKeys;
        e = subtitles;
    }
}
