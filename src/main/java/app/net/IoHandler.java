/*
 * Runs on the looper of a dedicated HandlerThread, keeps that thread so it can be renamed on
 * reuse, and on each message passes its weakly held pending object to y0_2.j.
 */
package app.net;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.protobuf.y0_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class IoHandler extends Handler implements PooledHandler {
    public final HandlerThread thread;
    public WeakReference pending;

    public IoHandler(final HandlerThread thread) {
        super(thread.getLooper());
        this.thread = thread;
    }

    @Override
    public void handleMessage(final Message msg){
        release(msg);
    }

    public void release(final Message upstream) {
        // Returns early when no reference was ever set, but a cleared reference still passes null
        // on.
        final Reference ref = pending;
        if(ref == null){
            return;
        }
        y0_2.j(ref.get());
    }
}
