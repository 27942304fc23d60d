/*
 * Reports download progress for a DownloadCallback. A call on the main thread forwards the percent
 * straight to the service handler. A call from any other thread packs bytes, total, percent and
 * speed into a Bundle and posts it as message 2 through a handler bound to the main looper, which
 * is built on first use.
 */
package app.callback;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import lantevik.tamilaudiopro.activity.DownloadService;
import progress.ProgressListener;

public final class DownloadProgressListener extends ProgressListener {

    public final DownloadCallback owner;

    public android.support.v4.media.session.l_2 handler;

    public DownloadProgressListener(DownloadCallback owner) {
        super();
        this.owner = owner;
        this.lastRefreshTime = 0L;
        this.lastBytesRead = 0L;
    }

    @Override
    public void onProgress(long numBytes, long totalBytes, float percent, float speed) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyPercent(percent);
        } else {
            // Progress from a worker thread is handed over to the main thread
            ensureHandler();
            Message message = handler.obtainMessage();
            message.what = 2;
            Bundle bundle = new Bundle();
            bundle.putLong("numBytes", numBytes);
            bundle.putLong("totalBytes", totalBytes);
            bundle.putFloat("percent", percent);
            bundle.putFloat("speed", speed);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * Creates the handler on first use. The second null check, made under the class lock, stops a
     * thread that waited on the lock from building another one.
     */
    public void ensureHandler() {
        if (handler == null) {
            synchronized (DownloadProgressListener.class) {
                if (handler == null) {
                    handler = new android.support.v4.media.session.l_2(this, Looper.getMainLooper(), 4);
                }
            }
        }
    }

    /**
     * The percent is multiplied by 100 and truncated, so 0.457F is sent as the string "45" under
     * message 1. Because Boolean.FALSE.equals is used, a null isRunning also sends nothing.
     */
    public void notifyPercent(float percent) {
        if (Boolean.FALSE.equals(((DownloadService) owner.queueRunnable.target).isRunning)) {
            Message message = ((DownloadService) owner.queueRunnable.target).handler.obtainMessage();
            message.what = 1;
            message.obj = ((int) (percent * 100.0F)) + "";
            ((DownloadService) owner.queueRunnable.target).handler.sendMessage(message);
        }
    }
}
