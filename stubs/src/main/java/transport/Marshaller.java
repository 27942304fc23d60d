// Stand-in for io.grpc.MethodDescriptor.PrototypeMarshaller (gRPC), renamed package.
package transport;

public interface Marshaller {
}
