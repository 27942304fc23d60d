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
            AtomicReferenceFieldUpdater tu,
            AtomicReferenceFieldUpdater nu,
            AtomicReferenceFieldUpdater hu,
            AtomicReferenceFieldUpdater tlu, AtomicReferenceFieldUpdater su) {
        threadUpdater = tu;
        nextUpdater = nu;
        headUpdater = hu;
        tailUpdater = tlu;
        stateUpdater = su;
    }
    /**
     * lazySet skips the full volatile fence, so other threads may see the new value late; use it
     * only where that delay is harmless.
     */
    @Override
    public final void setThread(final WaiterNode t, final Thread v) { threadUpdater.lazySet(t, v); }
    @Override
    public final void setNext(final WaiterNode t, final WaiterNode v) { nextUpdater.lazySet(t, v); }

    // Each CAS retries while the field still holds the expected value and fails once it changes.
    @Override
    public final boolean casHead(final QueueSync q, final WaiterNode ch, final WaiterNode h) {
        AtomicReferenceFieldUpdater updater;
        // Comparison is by reference; once head no longer equals ch the method returns false
        // without writing.
        do {
            updater = headUpdater;
            if (updater.compareAndSet(q, ch, h)) {
                return true;
            }
        } while (updater.get(q) == ch);
        return false;
    }
    @Override
    public final boolean casTail(final QueueSync q, final QueueNode t, final QueueNode ut) {
        AtomicReferenceFieldUpdater updater;
        // Returns false without writing as soon as tail is no longer the same object as t.
        do {
            updater = tailUpdater;
            if (updater.compareAndSet(q, t, ut)) {
                return true;
            }
        } while (updater.get(q) == t);
        return false;
    }

    @Override
    public final boolean casState(final QueueSync q, final Object ca, final Object u) {
        // State is matched with ==, so an equal but distinct object counts as a change and ends
        // the loop.
        AtomicReferenceFieldUpdater updater;
        do {
            updater = stateUpdater;
            if (updater.compareAndSet(q, ca, u)) {
                return true;
            }
        } while (updater.get(q) == ca);
        return false;
    }
}
