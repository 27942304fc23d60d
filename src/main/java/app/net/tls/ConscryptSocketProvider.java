/*
 * Accepts a socket only when ConscryptAvailability reports available and Conscrypt.isConscrypt
 * recognises it; each call creates a new adapter, whatever socket is passed.
 */
package app.net.tls;

import javax.net.ssl.SSLSocket;

import app.net.platform.ConscryptAvailability;
import app.net.platform.ConscryptCheck;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketProvider implements SocketProvider {

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        boolean available = ConscryptCheck.available;
        return ConscryptAvailability.isAvailable() && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final SocketAdapter createSocketAdapter(SSLSocket sslSocket) {
        return new ConscryptSocketAdapter();
    }

}
