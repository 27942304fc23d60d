// Stand-in for com.google.android.exoplayer2.Player under its R8 name (ExoPlayer 2).
package u7;

public interface f2_2 {
}
