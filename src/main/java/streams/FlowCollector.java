// kotlinx.coroutines.flow.FlowCollector (kotlinx.coroutines), renamed; bundled library code.
package streams;

import context.Request;

public interface FlowCollector {

    /**
     * Takes the value and the continuation to resume; the returned Object is the result or a
     * marker that the call suspended.
     */
    Object emit(Object value, Request continuation);
}
