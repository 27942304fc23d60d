// Stand-in for Player.Commands under its R8 name (ExoPlayer 2).
package u7;

public final class b2_2 {
}
