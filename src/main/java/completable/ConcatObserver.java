/*
 * Runs an array of Completable sources strictly one after another for ActionSource kind 0, ending
 * downstream with the first error or with completion after the last source. The inherited
 * AtomicInteger is a work counter. A source that completes synchronously inside subscribe only
 * bumps the counter, and the loop already running picks up the next source instead of recursing.
 */
package completable;

import java.util.concurrent.atomic.AtomicInteger;

import core.CompletableObserver;
import core.CompletableSource;
import disposables.Disposable;
import disposables.SequentialDisposable;
import internal.DisposableHelper;

public final class ConcatObserver extends AtomicInteger implements CompletableObserver {

    public final CompletableObserver downstream;

    public final CompletableSource[] sources;

    public int index;

    public final SequentialDisposable arbiter;

    public ConcatObserver(CompletableObserver actual, CompletableSource[] sources) {
        this.downstream = actual;
        this.sources = sources;
        this.arbiter = new SequentialDisposable();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Each inner subscription replaces the previous one in the arbiter, so disposing the
        // arbiter reaches whichever source is active.
        DisposableHelper.replace(arbiter, d);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        drain();
    }

    // subscribes to the sources one after another, completing after the last one
    public void drain() {
        if (arbiter.isDisposed()) {
            return;
        }

        // Only the call that moves the counter from 0 runs the loop. Example with two synchronous
        // sources: the first subscribe bumps it 1 to 2, the decrement leaves 1, so the loop runs
        // again for the second, then finishes.
        if (getAndIncrement() != 0) {
            return;
        }

        CompletableSource[] a = sources;

        do {
            if (arbiter.isDisposed()) {
                return;
            }

            int idx = index;
            index = idx + 1;
            // An index one past the last source means all have finished; an empty array completes
            // at once.
            if (idx == a.length) {
                downstream.onComplete();
                return;
            }

            a[idx].subscribe(this);

        } while (decrementAndGet() != 0);
    }
}
