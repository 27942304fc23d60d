// Stand-in for io.grpc.Drainable (gRPC), renamed package.
package transport;

public interface StreamSource {
}
