/*
 * Accepts a TLS socket only when PlatformCheck.isAndroid() holds and the socket is a BCSSLSocket,
 * and returns a new BouncyCastle adapter on each call.
 */
package app.net.tls;

import javax.net.ssl.SSLSocket;

import app.coroutines.PlatformCheck;
import app.net.platform.BouncyCastleCheck;

import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketProvider implements SocketProvider {

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        boolean available = BouncyCastleCheck.available;
        return PlatformCheck.isAndroid() && sslSocket instanceof BCSSLSocket;
    }

    @Override
    public final SocketAdapter createSocketAdapter(SSLSocket sslSocket) {
        return new BouncyCastleSocketAdapter();
    }

}
