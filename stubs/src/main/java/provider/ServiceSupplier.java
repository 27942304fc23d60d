// Stand-in for Play Core's internal provider interface (renamed package).
package provider;

public interface ServiceSupplier {
    Object get();
}
