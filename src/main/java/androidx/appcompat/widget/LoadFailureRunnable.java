/*
 * Runnable that carries a failed load's code, message and error, and reports all three to the
 * listener held in the helper's target when it runs.
 */
package androidx.appcompat.widget;

import app.net.ActionBarHelper;
import callbacks.LoadListener;

/**
 * Hands an image load failure to the request's listener on the request's handler.
 */
public final class LoadFailureRunnable implements Runnable {

    public final ActionBarHelper helper;
    public final int code;
    public final String message;
    public final Throwable error;

    public LoadFailureRunnable(ActionBarHelper helper, int code, String message, Throwable error) {
        this.helper = helper;
        this.code = code;
        this.message = message;
        this.error = error;
    }

    @Override
    public void run() {
        // The target is read at run time, so a listener cleared before this runs gets no callback.
        LoadListener listener = (LoadListener) helper.target;
        if (listener != null) {
            listener.onLoadFailed(code, message, error);
        }
    }
}
