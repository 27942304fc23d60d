// Stand-in for Play Core's lazy provider (renamed package): makes its value once.
package provider;

public final class LazyProvider implements ServiceSupplier {
    private final ServiceSupplier source;
    private Object value;

    public LazyProvider(ServiceSupplier source) { this.source = source; }

    @Override
    public synchronized Object get() {
        if (value == null) value = source.get();
        return value;
    }
}
