// Stand-in for Guava Preconditions under its R8 name (bundled with ExoPlayer): z = checkState, p = checkArgument.
package o4;

public final class d_2 {
    public static void z(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void p(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
