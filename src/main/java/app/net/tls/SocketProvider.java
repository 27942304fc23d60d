/*
 * Pairs a test of whether an SSLSocket is handled with a factory for its SocketAdapter.
 */
package app.net.tls;

import javax.net.ssl.SSLSocket;

public interface SocketProvider {

    boolean isSupported(SSLSocket sslSocket);

    SocketAdapter createSocketAdapter(SSLSocket sslSocket);

}
