// Stand-in for okhttp3.internal.platform.android.SocketAdapter (OkHttp 4), renamed package.
package app.net.tls;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {

    boolean matchesSocket(SSLSocket sslSocket);
}
