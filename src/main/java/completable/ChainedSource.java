/*
 * Wraps one upstream and, by kind, does one of three things: it turns an error into completion
 * when a predicate in extra accepts it, switches to a fallback source chosen by a function in
 * extra, or runs the upstream through a FunctionObserver built with that function.
 */
package completable;

import core.BaseSource;
import core.CompletableObserver;
import core.CompletableSource;
import disposables.SequentialDisposable;
import functions.Function;

import observers.FunctionObserver;

public final class ChainedSource extends CompletableSource {

    // 0: complete on a matching error, 1: resume with a fallback source, other: subscribe a FunctionObserver
    public final int kind;

    public final Object source;

    /**
     * A Predicate for kind 0, a Function otherwise; PredicateObserver and ResumeObserver read it
     * through their parent reference.
     */
    public final Object extra;

    public ChainedSource(int kind, Object source, Object observer) {
        this.kind = kind;
        this.source = source;
        this.extra = observer;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        switch (kind) {
            case 0: {
                PredicateObserver parent = new PredicateObserver(this, observer);
                ((CompletableSource)source).subscribe(parent);
                break;
            }
            case 1: {
                SequentialDisposable sd = new SequentialDisposable();
                // The SequentialDisposable goes downstream before subscribing, so one handle
                // covers the original subscription and any fallback that later replaces it.
                observer.onSubscribe(sd);
                ResumeObserver parent = new ResumeObserver(this, observer, sd);
                ((CompletableSource)source).subscribe(parent);
                break;
            }
            default: {
                FunctionObserver parent = new FunctionObserver(observer, (Function) extra);
                // The FunctionObserver is handed downstream before upstream starts, and upstream
                // is reached through subscribeActual directly rather than through subscribe.
                observer.onSubscribe(parent);
                ((BaseSource) source).subscribeActual(parent);
            }
        }
    }
}
