// kotlin.coroutines.Continuation (Kotlin stdlib), renamed; bundled library code.
package context;

/**
 * Takes a result in resumeWith and exposes the context it runs in.
 */
public interface Request {

    ExecutionContext getContext();

    void resumeWith(Object result);
}
