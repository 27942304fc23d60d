/*
 * Passes a source's signals through unchanged except errors, which the parent ChainedSource's
 * predicate decides: accepted errors become completion, rejected ones go on downstream.
 */
package completable;

import core.CompletableObserver;
import disposables.Disposable;
import errors.ErrorHooks;
import exceptions.CompositeException;
import functions.Predicate;

public final class PredicateObserver implements CompletableObserver {

    public final ChainedSource parent;

    public final CompletableObserver downstream;

    public PredicateObserver(ChainedSource parent, CompletableObserver observer) {
        this.parent = parent;
        this.downstream = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onError(Throwable e) {
        CompletableObserver a = downstream;
        boolean b;
        try {
            b = ((Predicate)parent.extra).test(e);
        } catch (Throwable ex) {
            ErrorHooks.onError(ex);
            a.onError(new CompositeException(e, ex));
            return;
        }

        if (b) {
            a.onComplete();
        } else {
            a.onError(e);
        }
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
