// Stand-in for AudioFocusManager under its R8 name (ExoPlayer 2): focus is always granted (no device).
package u7;

public final class d_2 {
    public w7.f_2 a;

    public void c(w7.f_2 audioAttributes) {
        a = audioAttributes;
    }

    // Returns the player command: 1 = play when ready.
    public int e(int playbackState, boolean playWhenReady) {
        // Both arguments are ignored; ExoPlayer returns -1 when playWhenReady is false or focus is
        // refused.
        return 1;
    }
}
