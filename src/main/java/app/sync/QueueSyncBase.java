// Guava AbstractFuture.AtomicHelper (renamed, bundled library code); requireNonNull is the same-named ExoPlayer
// Assertions.checkNotNull that callers reach under sync.QueueSyncBase.
package app.sync;

import app.util.concurrent.QueueNode;
import app.util.concurrent.QueueSync;
import app.util.concurrent.WaiterNode;

/**
 * Abstract compare-and-set and plain-set operations on the waiter, listener and value fields of
 * QueueSync; QueueSync.updaters holds the implementation used, built from field updaters.
 */
public abstract class QueueSyncBase {

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract boolean casHead(QueueSync future, WaiterNode expect, WaiterNode update);

    public abstract boolean casTail(QueueSync future, QueueNode expect, QueueNode update);

    public abstract boolean casState(QueueSync future, Object expect, Object update);

    /**
     * Throws a NullPointerException with no message on null and otherwise returns the reference
     * itself, so it can wrap an argument inline.
     */
    public static Object requireNonNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
