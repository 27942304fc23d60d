// kotlinx.coroutines SafeCollectorKt.emitFun lambda (FlowCollector::emit as a Function3); bundled library code.
package app.flow;

import context.Request;
import functional.Function3;
import streams.FlowCollector;

public final class EmitFunction implements Function3 {

    /**
     * Holds no state, so every caller can share this one instance.
     */
    public static final EmitFunction INSTANCE = new EmitFunction();

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        // Casts each argument to the type emit expects, so an argument of the wrong type throws
        // ClassCastException.
        return ((FlowCollector) collector).emit(value, (Request) continuation);
    }
}
