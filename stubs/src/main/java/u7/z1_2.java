// Stand-in for PlaybackParameters under its R8 name (ExoPlayer 2).
package u7;

public final class z1_2 {
}
