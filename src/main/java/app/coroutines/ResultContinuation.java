/*
 * Request whose context is always EmptyContext.INSTANCE and which keeps whatever it is resumed
 * with.
 */
package app.coroutines;

import context.EmptyContext;
import context.ExecutionContext;
import context.Request;

import functional.Function3;

public final class ResultContinuation implements Request {
    public Function3 block;
    public Request continuation;
    public Object result;
    public Object value;

    @Override // context.Request
    public final ExecutionContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override // context.Request
    public final void resumeWith(Object result) {
        // The continuation is cleared before the result is stored, so after resuming the object
        // holds the result and no longer refers to the earlier continuation.
        this.continuation = null;
        this.result = result;
    }
}
