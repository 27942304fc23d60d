/*
 * ExecutionContext that holds a Throwable next to a parent context. It forwards fold, get,
 * minusKey and plus to the parent unchanged, so lookups give the same results as the parent.
 */
package app.flow;

import context.Element;
import context.ExecutionContext;
import context.Key;

import functional.Function2;

public final class ThrowingContext implements ExecutionContext {
    public final ExecutionContext parent;
    public final Throwable throwable;

    public ThrowingContext(ExecutionContext parent, Throwable throwable) {
        this.throwable = throwable;
        this.parent = parent;
    }

    @Override // context.ExecutionContext
    public final Object fold(Object initial, Function2 operation) {
        return this.parent.fold(initial, operation);
    }

    @Override // context.ExecutionContext
    public final Element get(Key key) {
        return this.parent.get(key);
    }

    @Override // context.ExecutionContext
    public final ExecutionContext minusKey(Key key) {
        return this.parent.minusKey(key);
    }

    @Override // context.ExecutionContext
    public final ExecutionContext plus(ExecutionContext other) {
        // The parent's result is returned without wrapping, so the combined context no longer
        // carries the Throwable.
        return this.parent.plus(other);
    }
}
