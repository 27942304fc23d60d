// Stand-in for MediaItem.RequestMetadata under its R8 name (ExoPlayer 2): d = EMPTY.
package u7;

public final class c1_2 {
    public static final c1_2 d = new c1_2();
}
