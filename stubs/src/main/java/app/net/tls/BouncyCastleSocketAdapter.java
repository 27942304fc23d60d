// Stand-in for okhttp3.internal.platform.android.BouncyCastleSocketAdapter (OkHttp 4), renamed package.
package app.net.tls;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketAdapter implements SocketAdapter {

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return sslSocket instanceof BCSSLSocket;
    }
}
