// Stand-in for PlaybackException under its R8 name (ExoPlayer 2).
package u7;

public class x1_2 extends Exception {
    public x1_2(String message, Throwable cause) {
        super(message, cause);
    }
}
