package androidx.appcompat.widget;

import app.net.ActionBarHelper;
import callbacks.LoadListener;

/**
 * R8 lambda: hands an image load failure to the request's listener on the request's handler.
 */
public final class x0_2 implements Runnable {

    public final ActionBarHelper helper;
    public final int code;
    public final String message;
    public final Throwable error;

    public x0_2(ActionBarHelper helper, int code, String message, Throwable error) {
        this.helper = helper;
        this.code = code;
        this.message = message;
        this.error = error;
    }

    @Override
    public void run() {
        LoadListener listener = (LoadListener) helper.target;
        if (listener != null) {
            listener.onLoadFailed(code, message, error);
        }
    }
}
