// Stand-in for io.grpc.KnownLength (gRPC), renamed package.
package transport;

public interface KnownLength {
}
