// Stand-in for okhttp3.ResponseBody (OkHttp, renamed package), over the real OkHttp body.
package network;

import java.io.IOException;

import stream.BufferedSource;

public final class ResponseBody {

    public final okhttp3.ResponseBody delegate;

    public ResponseBody(okhttp3.ResponseBody delegate) {
        this.delegate = delegate;
    }

    public BufferedSource source() {
        return new BufferedSource(delegate.source());
    }

    public long contentLength() {
        return delegate.contentLength();
    }

    public String string() throws IOException {
        return delegate.string();
    }
}
