// Stand-in for a progress-reporting stream (OkHttp progress helper, renamed package): reading it reports progress to the listener.
package progress;

import java.io.IOException;
import java.io.InputStream;

public final class ProgressSource extends InputStream {

    private final InputStream in;
    private final ProgressListener listener;
    private final long totalBytes;
    private long bytesRead;
    private int lastPercent = -1;
    private final long start = System.currentTimeMillis();

    public ProgressSource(InputStream in, ProgressListener listener, long totalBytes) {
        this.in = in;
        this.listener = listener;
        this.totalBytes = totalBytes;
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        report(b < 0 ? -1 : 1);
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = in.read(buffer, offset, length);
        report(n);
        return n;
    }

    // Called per read; reports when the whole percent changes and at the end of the stream.
    private void report(int n) {
        if (n > 0) {
            bytesRead += n;
        }
        float percent = totalBytes > 0 ? (float) bytesRead / totalBytes : (n < 0 ? 1f : 0f);
        if ((int) (percent * 100) == lastPercent && n >= 0) {
            return;
        }
        lastPercent = (int) (percent * 100);
        long elapsed = Math.max(1, System.currentTimeMillis() - start);
        listener.lastBytesRead = bytesRead;
        listener.lastRefreshTime = System.currentTimeMillis();
        listener.onProgress(bytesRead, totalBytes, percent, bytesRead * 1000f / elapsed);
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
