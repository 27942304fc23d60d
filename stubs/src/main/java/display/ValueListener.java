// Stand-in for an SDK value mapper (renamed package display): compile-only.
package display;

public interface ValueListener {
    default Object apply(Object value) {
        return value;
    }
}
