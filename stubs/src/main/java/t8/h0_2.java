// Stand-in for ProgressiveMediaSource under its R8 name (ExoPlayer 2): a = its MediaItem, b = the DataSource.Factory.
package t8;

public final class h0_2 {
    public final u7.g1_2 a;
    public final h9.k_2 b;

    public h0_2(u7.g1_2 mediaItem, h9.k_2 dataSourceFactory) {
        a = mediaItem;
        b = dataSourceFactory;
    }
}
