// Stand-in for gRPC's counter snapshot (renamed package metrics): compile-only.
package metrics;

public class CounterBox {
    public long value;
    public Counter counter;
}
