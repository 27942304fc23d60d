// Stand-in for a download-progress listener (OkHttp progress helper, renamed package): reports bytes read so far.
package progress;

public abstract class ProgressListener {

    public long lastRefreshTime;
    public long lastBytesRead;

    public abstract void onProgress(long numBytes, long totalBytes, float percent, float speed);
}
