// Stand-in for grpc-okhttp's negotiation scheme holder (renamed package): scheme is the scheme's ordinal.
package network;

public final class ProtocolSpec {

    public final int scheme;

    public ProtocolSpec(int scheme) {
        this.scheme = scheme;
    }
}
