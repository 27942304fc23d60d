package app.util.concurrent;

import app.sync.QueueSyncBase;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Writes QueueSync and WaiterNode fields through updaters given by the caller; each must target
 * the field it is named for.
 */
public final class  NodeUpdaters extends QueueSyncBase  {
   public final AtomicReferenceFieldUpdater threadUpdater, nextUpdater, headUpdater, tailUpdater, stateUpdater;

    public NodeUpdaters(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater headUpdater,
            AtomicReferenceFieldUpdater tailUpdater, AtomicReferenceFieldUpdater stateUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.tailUpdater = tailUpdater;
        this.stateUpdater = stateUpdater;
    }
    /**
     * lazySet skips the full volatile fence, so other threads may see the new value late; use it
     * only where that delay is harmless.
     */
    @Override
    public final void setThread(final WaiterNode waiter, final Thread thread) { threadUpdater.lazySet(waiter, thread); }
    @Override
    public final void setNext(final WaiterNode waiter, final WaiterNode next) { nextUpdater.lazySet(waiter, next); }

    // Each CAS retries while the field still holds the expected value and fails once it changes.
    @Override
    public final boolean casHead(final QueueSync q, final WaiterNode expect, final WaiterNode update) {
        AtomicReferenceFieldUpdater updater;
        // Comparison is by reference; once head no longer equals expect the method returns false
        // without writing.
        do {
            updater = headUpdater;
            if (updater.compareAndSet(q, expect, update)) {
                return true;
            }
        } while (updater.get(q) == expect);
        return false;
    }
    @Override
    public final boolean casTail(final QueueSync q, final QueueNode expect, final QueueNode update) {
        AtomicReferenceFieldUpdater updater;
        // Returns false without writing as soon as tail is no longer the same object as expect.
        do {
            updater = tailUpdater;
            if (updater.compareAndSet(q, expect, update)) {
                return true;
            }
        } while (updater.get(q) == expect);
        return false;
    }

    @Override
    public final boolean casState(final QueueSync q, final Object expect, final Object update) {
        // State is matched with ==, so an equal but distinct object counts as a change and ends
        // the loop.
        AtomicReferenceFieldUpdater updater;
        do {
            updater = stateUpdater;
            if (updater.compareAndSet(q, expect, update)) {
                return true;
            }
        } while (updater.get(q) == expect);
        return false;
    }
}
