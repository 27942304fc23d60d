// Stand-in for gRPC's time provider (renamed package metrics): compile-only.
package metrics;

public interface Clock {
    long now();
}
