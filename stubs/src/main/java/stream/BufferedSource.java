// Stand-in for okio.BufferedSource (Okio, renamed package), over the real Okio source.
package stream;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import okio.Sink;

public final class BufferedSource implements Closeable {

    public final okio.BufferedSource delegate;

    public BufferedSource(okio.BufferedSource delegate) {
        this.delegate = delegate;
    }

    public long readAll(Sink sink) throws IOException {
        return delegate.readAll(sink);
    }

    public InputStream inputStream() {
        return delegate.inputStream();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
