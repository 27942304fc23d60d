// kotlin.coroutines.CoroutineContext (Kotlin stdlib), renamed; bundled library code.
package context;

import functional.Function2;

/**
 * Keyed set of Element entries that can be looked up, removed by key, merged with another context
 * or folded over.
 */
public interface ExecutionContext {

    Object fold(Object initial, Function2 operation);

    Element get(Key key);

    ExecutionContext minusKey(Key key);

    ExecutionContext plus(ExecutionContext other);
}
