/*
 * Observes the primary source for ChainedSource kind 1. On error it asks the parent's function for
 * a fallback source and subscribes to it, while completion passes straight through.
 */
package completable;

import core.CompletableObserver;
import core.CompletableSource;
import disposables.Disposable;
import disposables.SequentialDisposable;
import errors.ErrorHooks;
import exceptions.CompositeException;
import functions.Function;

public final class ResumeObserver implements CompletableObserver {

    public final ChainedSource parent;

    public final CompletableObserver downstream;

    public final SequentialDisposable innerDisposable;

    public ResumeObserver(ChainedSource parent, CompletableObserver observer, SequentialDisposable sd) {
        this.parent = parent;
        this.downstream = observer;
        this.innerDisposable = sd;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stores the primary subscription in the handle already given downstream.
        innerDisposable.replace(d);
    }

    @Override
    public void onError(Throwable e) {
        CompletableObserver a = downstream;
        CompletableSource c;
        try {
            c = (CompletableSource) ((Function) parent.extra).apply(e);
        } catch (Throwable ex) {
            ErrorHooks.onError(ex);
            // The function's failure comes first and the triggering error second in the combined
            // exception.
            a.onError(new CompositeException(ex, e));
            return;
        }

        // A null fallback becomes a NullPointerException whose cause is the original error.
        if (c == null) {
            NullPointerException ex = new NullPointerException("The CompletableConsumable returned is null");
            ex.initCause(e);
            a.onError(ex);
            return;
        }

        c.subscribe(new ResumeInnerObserver(this));
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
