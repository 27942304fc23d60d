// Stand-in for a ListenerSet event lambda under its R8 name (ExoPlayer 2): tag 16 = onAudioAttributesChanged.
package i0;

import u7.d2_2;

public final class f_2 implements c0.e_2.Event {
    public final Object a;
    public final int b;

    public f_2(Object value, int tag) {
        a = value;
        b = tag;
    }

    @Override
    public void invoke(d2_2 listener) {
        if (b == 16) {
            listener.onAudioAttributesChanged((w7.f_2) a);
        }
    }
}
