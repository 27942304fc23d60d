// Guava AbstractFuture (renamed, bundled library code): the fields its atomic helper updates.
package app.util.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.sync.QueueSyncBase;

public class QueueSync {

    /**
     * Each string names a field declared below, and the updaters need those fields to be volatile
     * with exactly this name and type, or class initialisation fails.
     */
    public static final QueueSyncBase updaters = new NodeUpdaters(
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(QueueSync.class, WaiterNode.class, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(QueueSync.class, QueueNode.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(QueueSync.class, Object.class, "value"));

    /**
     * These fields are read directly and changed through the updaters, and volatile lets readers
     * see the latest written value without a lock.
     */
    public volatile Object value;

    public volatile QueueNode listeners;

    public volatile WaiterNode waiters;
}
