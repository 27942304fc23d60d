// Stand-in for MediaItem under its R8 name (ExoPlayer 2): id, clipping, local configuration (uri), live config, metadata.
package u7;

public final class g1_2 {
    public final String a;
    public final b1_2 b;
    public final Object c;
    public final i1_2 d;
    public final x0_2 e;
    public final c1_2 f;

    public g1_2(String mediaId, x0_2 clipping, b1_2 localConfiguration, Object liveConfiguration, i1_2 metadata,
            c1_2 requestMetadata) {
        a = mediaId;
        b = localConfiguration;
        c = liveConfiguration;
        d = metadata;
        e = clipping;
        f = requestMetadata;
    }
}
