// Stand-in for MediaCodecAudioRenderer under its R8 name (ExoPlayer 2): H0 = its event dispatcher (c = handler).
package w7;

import android.os.Handler;

public class t0_2 {
    public final EventDispatcher H0 = new EventDispatcher();

    public static final class EventDispatcher {
        public Handler c;
    }
}
