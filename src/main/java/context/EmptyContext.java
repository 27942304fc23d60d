// kotlin.coroutines.EmptyCoroutineContext (Kotlin stdlib), renamed; bundled library code.
package context;

import functional.Function2;

/**
 * A context with no entries: fold returns initial without calling operation, get returns null,
 * minusKey returns itself and plus returns other unchanged.
 */
public final class EmptyContext implements ExecutionContext {

    /**
     * One shared instance, as the class holds no state.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public Element get(Key key) {
        return null;
    }

    @Override
    public ExecutionContext minusKey(Key key) {
        return this;
    }

    @Override
    public ExecutionContext plus(ExecutionContext other) {
        return other;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
