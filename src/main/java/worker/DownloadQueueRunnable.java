/*
 * Works on DownloadService's static queue and count, so every runnable and service instance shares
 * them. target must be a DownloadService, or the cast in run throws.
 */
package worker;

import app.callback.DownloadCallback;
import connection.HttpCall;
import lantevik.tamilaudiopro.activity.DownloadService;

/**
 * Runnable of the download queue: fetches the head of DownloadService's queue on this
 * thread and hands the reply to DownloadCallback.
 */
public final class DownloadQueueRunnable implements Runnable {

    public final Object target;
    public final int tag;

    public DownloadQueueRunnable(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void run() {
        DownloadService service = (DownloadService) target;
        // An empty queue ends the run: isRunning is set and message 2 with "0" goes to the service
        // handler instead of a fetch.
        if (DownloadService.downloadUrls.isEmpty()) {
            service.isRunning = Boolean.TRUE;
            service.handler.obtainMessage(2, "0").sendToTarget();
            return;
        }
        // Refreshed from the queue size before each fetch; three queued URLs give 3.
        DownloadService.downloadCount = DownloadService.downloadUrls.size();
        // Only the head URL is fetched, and this runnable is handed to the callback.
        new HttpCall(DownloadService.downloadUrls.get(0)).execute(new DownloadCallback(this));
    }
}
