// Stand-in for okhttp3.internal.connection.RealConnection (OkHttp, R8 names): e = the handshake, whose a() lists the
// peer certificates.
package rn;

import java.util.List;

public class k_2 {

    public Handshake e;

    public static class Handshake {

        public final List<?> peerCertificates;

        public Handshake(List<?> peerCertificates) {
            this.peerCertificates = peerCertificates;
        }

        public List<?> a() {
            return peerCertificates;
        }
    }
}
