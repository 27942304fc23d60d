/*
 * CancellationException that carries the FlowCollector it aborted, with a fixed message.
 */
package app.flow;

import java.util.concurrent.CancellationException;

import streams.FlowCollector;

public final class FlowAbortException extends CancellationException {
    public final transient FlowCollector flow;

    public FlowAbortException(FlowCollector flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.flow = flowCollector;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Returning this without calling super skips capturing the stack, so getStackTrace() gives
        // an empty array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
