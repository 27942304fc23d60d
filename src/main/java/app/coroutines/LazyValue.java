/*
 * Exposes a single value through getValue().
 */
package app.coroutines;

public interface LazyValue {
    Object getValue();
}
