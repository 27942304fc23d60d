// Stand-in for okhttp3.internal.platform.android.ConscryptSocketAdapter (OkHttp 4), renamed package.
package app.net.tls;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }
}
