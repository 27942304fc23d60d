// Stand-in for an R8-merged Handler under its R8 name (AndroidX media package): message 2 hands progress values from a worker back to the listener's onProgress on this looper.
package android.support.v4.media.session;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.Method;

public final class l_2 extends Handler {
    public final Object a;
    public final int b;

    public l_2(Object listener, Looper looper, int tag) {
        super(looper);
        a = listener;
        b = tag;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != 2) {
            return;
        }
        Bundle data = message.getData();
        try {
            Method onProgress = a.getClass().getMethod("onProgress", long.class, long.class, float.class, float.class);
            onProgress.invoke(a, data.getLong("numBytes"), data.getLong("totalBytes"), data.getFloat("percent"), data.getFloat("speed"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
