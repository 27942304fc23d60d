// kotlin.coroutines.CoroutineContext.Key (Kotlin stdlib), renamed; bundled library code.
package context;

/**
 * Marker type used to look up an Element in a context.
 */
public interface Key {
}
