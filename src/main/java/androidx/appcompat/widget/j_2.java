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
 * R8 lambda group of the app's Runnables; the tag picks the body: set a loaded bitmap on its view,
 * 21 hand an image result to the request's listener, 28/29 hand a finished task to the
 * dispatcher's completion/failure listener, 17 (theme already applied by the caller) nothing.
 */
public final class j_2 implements Runnable {

    private static final int SET_BITMAP = -1;

    public final int tag;
    public final Object a;
    public final Object b;

    public j_2(int tag, Object a, Object b) {
        this.tag = tag;
        this.a = a;
        this.b = b;
    }

    public j_2(ImageView view, Bitmap bitmap) {
        this(SET_BITMAP, view, bitmap);
    }

    @Override
    public void run() {
        switch (tag) {
            case SET_BITMAP:
                ((ImageView) a).setImageBitmap((Bitmap) b);
                return;
            case 21: {
                LoadListener listener = (LoadListener) ((ActionBarHelper) a).target;
                if (listener != null) {
                    listener.onLoadComplete((LoadResult) b);
                }
                return;
            }
            case 28:
            case 29: {
                ListenerDispatcher dispatcher = (ListenerDispatcher) a;
                // The listener may have been cleared after this was queued.
                synchronized (dispatcher.lock) {
                    if (dispatcher.listener == null) {
                        return;
                    }
                    if (tag == 28) {
                        ((ResultCallback) dispatcher.listener).deliver((s_2) b);
                    } else {
                        ((FailureListener) dispatcher.listener).onFailure(((s_2) b).f);
                    }
                }
                return;
            }
            default:
        }
    }
}
