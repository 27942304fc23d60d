// Stand-in for MediaItem.ClippingConfiguration.Builder under its R8 name (ExoPlayer 2): a = start ms, b = end ms.
package u7;

public final class v0_2 {
    public long a;
    public long b = Long.MIN_VALUE;
}
