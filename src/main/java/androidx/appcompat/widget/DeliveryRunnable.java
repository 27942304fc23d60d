/*
 * Runnable that delivers one result when it runs, usually after being posted to a handler. The tag
 * given at construction picks the body, and target and result are cast to the types that tag
 * expects. A tag passed with objects of the wrong type builds without error but throws
 * ClassCastException when run() executes.
 */
package androidx.appcompat.widget;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.emoji2.text.s_2;

import app.net.ActionBarHelper;
import app.tasks.FailureListener;
import app.tasks.ListenerDispatcher;
import app.tasks.ResultCallback;
import callbacks.LoadListener;
import callbacks.LoadResult;

/**
 * The app's Runnables that hand a result on; the tag picks the body: set a loaded bitmap on its
 * view, 21 hand an image result to the request's listener, 28/29 hand a finished task to the
 * dispatcher's completion/failure listener, 17 (theme already applied by the caller) nothing.
 */
public final class DeliveryRunnable implements Runnable {

    /**
     * Private tag used only by the bitmap constructor. It is negative so it stays apart from the
     * positive tags the switch handles.
     */
    private static final int SET_BITMAP = -1;

    public final int tag;
    public final Object target;
    public final Object result;

    public DeliveryRunnable(int tag, Object target, Object result) {
        this.tag = tag;
        this.target = target;
        this.result = result;
    }

    public DeliveryRunnable(ImageView view, Bitmap bitmap) {
        this(SET_BITMAP, view, bitmap);
    }

    @Override
    public void run() {
        switch (tag) {
            case SET_BITMAP:
                ((ImageView) target).setImageBitmap((Bitmap) result);
                return;
            case 21: {
                // The listener is read when the runnable runs, not when it was queued, so a
                // listener removed in the meantime is skipped by the null check.
                LoadListener listener = (LoadListener) ((ActionBarHelper) target).target;
                if (listener != null) {
                    listener.onLoadComplete((LoadResult) result);
                }
                return;
            }
            case 28:
            case 29: {
                // The null check and the call both run while holding dispatcher.lock, so code that
                // clears the listener under that same lock cannot do it between the two.
                ListenerDispatcher dispatcher = (ListenerDispatcher) target;
                // The listener may have been cleared after this was queued.
                synchronized (dispatcher.lock) {
                    if (dispatcher.listener == null) {
                        return;
                    }
                    // Tag 28 passes the whole result object to the completion callback, while tag
                    // 29 passes only the result's f field to the failure listener.
                    if (tag == 28) {
                        ((ResultCallback) dispatcher.listener).deliver((s_2) result);
                    } else {
                        ((FailureListener) dispatcher.listener).onFailure(((s_2) result).f);
                    }
                }
                return;
            }
            // Any other tag, including 17, runs nothing.
            default:
        }
    }
}
