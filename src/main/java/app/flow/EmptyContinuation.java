/*
 * Singleton Request that runs under the empty context and ignores whatever it is resumed with, so
 * resuming it has no effect.
 */
package app.flow;

import context.EmptyContext;
import context.ExecutionContext;
import context.Request;

public final class EmptyContinuation implements Request {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override // context.Request
    public final ExecutionContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override // context.Request
    public final void resumeWith(Object result) {
    }
}
