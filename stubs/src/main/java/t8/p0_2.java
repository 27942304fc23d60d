// Stand-in for ShuffleOrder under its R8 name (ExoPlayer 2); the player picks shuffled items itself.
package t8;

public final class p0_2 {
}
