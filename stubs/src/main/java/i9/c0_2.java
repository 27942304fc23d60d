// Stand-in for SystemHandlerWrapper under its R8 name (ExoPlayer 2): a = the wrapped Handler, b() = obtain a message holder.
package i9;

import android.os.Handler;

public final class c0_2 {
    public final Handler a;

    public c0_2(Handler handler) {
        a = handler;
    }

    public static b0_2 b() {
        return new b0_2();
    }
}
