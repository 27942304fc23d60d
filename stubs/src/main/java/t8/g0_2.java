// Stand-in for ProgressiveMediaSource.Factory under its R8 name (ExoPlayer 2): a(item) = createMediaSource.
package t8;

public final class g0_2 {
    public final h9.k_2 a;

    public g0_2(h9.k_2 dataSourceFactory) {
        a = dataSourceFactory;
    }

    public h0_2 a(u7.g1_2 mediaItem) {
        // No check that the item has a local configuration, unlike ExoPlayer, which throws when it
        // is missing.
        return new h0_2(mediaItem, a);
    }
}
