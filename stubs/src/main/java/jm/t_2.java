// Stand-in for a kotlinx.coroutines flow operator under its R8 name (jm.t_2): compile-only, emits nothing.
package jm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class t_2 implements Flow<Object> {
    /**
     * Drops every argument; collect never runs the upstream.
     */
    public t_2(Object upstream, Object transform, int kind) {
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
