// Stand-in for Tracks under its R8 name (ExoPlayer 2).
package u7;

public final class w2_2 {
}
