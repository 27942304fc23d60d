// Stand-in for audio.AudioAttributes under its R8 name (ExoPlayer 2): content type, flags, usage, capture policy, spatialization.
package w7;

public final class f_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    public f_2(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        a = contentType;
        b = flags;
        c = usage;
        d = allowedCapturePolicy;
        e = spatializationBehavior;
    }
}
