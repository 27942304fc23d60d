// Stand-in for VideoSize under its R8 name (ExoPlayer 2).
package j9;

public final class v_2 {
}
