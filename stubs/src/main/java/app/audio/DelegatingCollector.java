// Stand-in for a kotlinx.coroutines flow collector that forwards each value (moved into app.audio).
package app.audio;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class DelegatingCollector implements FlowCollector<Object> {
    private final FlowCollector<Object> downstream;

    public DelegatingCollector(FlowCollector<Object> downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return downstream.emit(value, continuation);
    }
}
