// Stand-in for Guava's Futures.getDone and MoreObjects.toStringHelper (R8 merged them under app.bridge).
package app.bridge;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import strings.ToStringHelper;

/**
 * getDone keeps retrying get on a finished future through interruptions, then sets the thread's
 * interrupt flag again.
 */
public final class FutureUtils {

    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }
}
