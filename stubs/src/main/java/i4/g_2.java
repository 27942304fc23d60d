// Stand-in for a static of ExoPlayer's under its R8 name: q() is the default live configuration, which the player
// stand-in needs none of, so null, typed by the caller.
package i4;

public final class g_2 {

    public static <T> T q() { return null; }
}
