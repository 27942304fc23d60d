// Stand-in for Player.Events under its R8 name (ExoPlayer 2).
package u7;

public final class c2_2 {
}
