/*
 * Observes the fallback source chosen by ResumeObserver and forwards its outcome to the original
 * downstream; its subscription replaces the failed one in the shared SequentialDisposable, so
 * disposal reaches the fallback.
 */
package completable;

import core.CompletableObserver;
import disposables.Disposable;

public final class ResumeInnerObserver implements CompletableObserver {

    public final ResumeObserver parent;

    public ResumeInnerObserver(ResumeObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        parent.innerDisposable.replace(d);
    }

    @Override
    public void onError(Throwable e) {
        parent.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        parent.downstream.onComplete();
    }
}
