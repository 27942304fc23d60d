// Stand-in for SystemHandlerWrapper.SystemMessage under its R8 name (ExoPlayer 2): a = message, b() = sendToTarget.
package i9;

import android.os.Message;

public final class b0_2 {
    public Message a;

    public void b() {
        Message message = a;
        a = null;
        message.sendToTarget();
    }
}
