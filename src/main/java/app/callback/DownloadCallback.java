/*
 * Handles the result of one HTTP download from a queue kept in four parallel static lists on
 * DownloadService, where index 0 is the entry being fetched. On success the body is streamed
 * through a progress-reporting source and saved to filePaths[0] + "/" + fileNames[0]. Index 0 is
 * then removed from all four lists. After that it either starts a new DownloadQueueRunnable thread
 * for the next entry, or posts message 2 to the service handler and sets isRunning. The four lists
 * must stay the same length, because each removal takes index 0 from every one of them.
 */
package app.callback;

import android.os.Message;
import android.util.Log;

import java.io.IOException;

import connection.HttpCall;
import helper.HttpHelper;
import lantevik.tamilaudiopro.activity.DownloadService;
import network.Callback;
import network.HttpRequest;
import network.HttpResponse;
import network.ResponseBody;
import progress.ProgressSource;
import stream.BufferedSource;
import worker.DownloadQueueRunnable;

public final class DownloadCallback implements Callback {

    /**
     * Its target holds the DownloadService whose queue lists, handler, downloadHelper and
     * downloadThread this callback uses.
     */
    public final DownloadQueueRunnable queueRunnable;

    public DownloadCallback(DownloadQueueRunnable queueRunnable) {
        this.queueRunnable = queueRunnable;
    }

    @Override
    public void onFailure(HttpRequest call, IOException e) {
        e.printStackTrace();
        // A failed fetch drops its entry like a failed save; the next run fetches the following
        // entry, or tells the service the queue stopped.
        if (!DownloadService.downloadUrls.isEmpty()) {
            DownloadService.items.remove(0);
            DownloadService.fileNames.remove(0);
            DownloadService.filePaths.remove(0);
            DownloadService.downloadUrls.remove(0);
        }
        DownloadService downloadService = (DownloadService) queueRunnable.target;
        (downloadService.downloadThread = new Thread(new DownloadQueueRunnable(downloadService, 13))).start();
    }

    @Override
    public void onResponse(HttpRequest call, HttpResponse response) {
        ResponseBody body = response.body;
        DownloadProgressListener listener = new DownloadProgressListener(this);
        // A missing body throws before anything is removed from the queue lists.
        if (body == null) {
            throw new IllegalArgumentException("responseBody == null");
        }
        try {
            // Wrap the body's InputStream so that reading it reports progress
            ProgressSource source = new ProgressSource(body.source().inputStream(), listener, body.contentLength());

            // For folder "/storage/Music" and name "a.mp3", filePath becomes
            // "/storage/Music/a.mp3". items[0] is passed along with the stream to the save call.
            String folder = DownloadService.filePaths.get(0);
            String filename = DownloadService.fileNames.get(0);
            String filePath = folder + "/" + filename;

            BufferedSource bufferedSource = HttpHelper.buffer(HttpHelper.source(source));
            ((DownloadService) queueRunnable.target).downloadHelper.save(filePath, bufferedSource, DownloadService.items.get(0));
        } catch (Exception e) {
            // Stream and save errors are only logged, so the entry is still removed below and the
            // queue still moves on.
            Log.d("show_data", e.toString());
        }

        if (!DownloadService.downloadUrls.isEmpty()) {
            DownloadService.items.remove(0);
            DownloadService.fileNames.remove(0);
            DownloadService.filePaths.remove(0);
            DownloadService.downloadUrls.remove(0);

            // Start the next queued download unless the call was canceled or the queue is done
            if (((HttpCall) call).canceled || DownloadService.downloadUrls.isEmpty()) {
                Message message = ((DownloadService) queueRunnable.target).handler.obtainMessage();
                message.what = 2;
                message.obj = "0";
                ((DownloadService) queueRunnable.target).handler.sendMessage(message);

                ((DownloadService) queueRunnable.target).isRunning = true;
            } else {
                DownloadService downloadService = (DownloadService) queueRunnable.target;
                (downloadService.downloadThread = new Thread(new DownloadQueueRunnable(downloadService, 13))).start();
            }
        }
    }
}
