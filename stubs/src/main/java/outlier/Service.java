// Stand-in for gRPC's outlier-detection algorithm interface (renamed package outlier): compile-only.
package outlier;

public interface Service {
}
