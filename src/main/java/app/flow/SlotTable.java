package app.flow;

import context.Request;

public abstract class SlotTable {
    public abstract Request[] getSlots(SlotHolder slot);
    public abstract boolean tryPut(SlotHolder slot);
}
