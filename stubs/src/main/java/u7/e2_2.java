// Stand-in for Player.PositionInfo under its R8 name (ExoPlayer 2): item index and position of a discontinuity.
package u7;

public final class e2_2 {
    public final int mediaItemIndex;
    public final long positionMs;

    public e2_2(int mediaItemIndex, long positionMs) {
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
    }
}
