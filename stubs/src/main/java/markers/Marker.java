// Stand-in for kotlinx.coroutines.internal.Symbol (kotlinx.coroutines), renamed package; the int arguments are R8's.
package markers;

public final class Marker {

    public final String symbol;

    public Marker(String symbol, int flags, int unused) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
