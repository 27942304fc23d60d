// Stand-in for PlaybackInfo under its R8 name (ExoPlayer 2): a = timeline.
package u7;

public final class y1_2 {
    public final u2_2 a;

    public y1_2(u2_2 timeline) {
        a = timeline;
    }
}
