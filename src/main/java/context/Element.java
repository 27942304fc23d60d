// kotlin.coroutines.CoroutineContext.Element (Kotlin stdlib), renamed; bundled library code.
package context;

/**
 * A single entry of a context, found by the Key it returns.
 */
public interface Element extends ExecutionContext {

    Key getKey();
}
