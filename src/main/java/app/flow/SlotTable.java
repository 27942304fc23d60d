/*
 * Abstract operations on an AbstractSharedFlow: reading its Request slots, and trying a put that
 * returns a boolean.
 */
package app.flow;

import context.Request;

import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public abstract class SlotTable {
    public abstract Request[] getSlots(AbstractSharedFlow flow);
    public abstract boolean tryPut(AbstractSharedFlow flow);
}
