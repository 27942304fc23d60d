// Stand-in for MediaItem.ClippingProperties under its R8 name (ExoPlayer 2): a = start ms, b = end ms (MIN_VALUE: to the end).
package u7;

public final class x0_2 {
    public final long a;
    public final long b;

    public x0_2(v0_2 builder) {
        a = builder.a;
        b = builder.b;
    }
}
