/*
 * Checks that ConscryptSocketProvider accepts only sockets made by a Conscrypt SSLContext and that
 * its adapter matches such a socket. It also checks that BouncyCastleSocketProvider rejects a
 * Conscrypt socket.
 */
package app.net.tls;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.conscrypt.Conscrypt;
import org.junit.Test;

public class ConscryptSocketProviderTest {

    /**
     * Passing nulls to init makes the context use its default key managers, trust managers and
     * random source; the socket is created unconnected, which is enough for type checks.
     */
    private static SSLSocket socket(SSLContext context) throws Exception {
        context.init(null, null, null);
        return (SSLSocket) context.getSocketFactory().createSocket();
    }

    @Test
    public void onlyConscryptSocketsMatch() throws Exception {
        SSLSocket conscrypt = socket(SSLContext.getInstance("TLS", Conscrypt.newProvider()));
        SSLSocket other = socket(SSLContext.getInstance("TLS", new BouncyCastleJsseProvider(new BouncyCastleProvider())));
        ConscryptSocketProvider provider = new ConscryptSocketProvider();

        assertTrue(provider.isSupported(conscrypt));
        assertFalse(provider.isSupported(other));
        assertTrue(provider.createSocketAdapter(conscrypt).matchesSocket(conscrypt));
        assertFalse(new BouncyCastleSocketProvider().isSupported(conscrypt));
    }
}
