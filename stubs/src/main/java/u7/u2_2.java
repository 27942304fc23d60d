// Stand-in for Timeline under its R8 name (ExoPlayer 2): p() = getWindowCount.
package u7;

public abstract class u2_2 {
    public abstract int p();
}
