/*
 * A Completable source whose behavior is fixed by kind at construction: it runs an array of
 * sources one after another, runs an Action, or calls a Callable and ignores what it returns. For
 * the Action and Callable cases, the observer first gets a SequentialDisposable, the work then
 * runs synchronously on the subscribing thread, and the completion or error is delivered only if
 * that disposable has not been disposed in the meantime.
 */
package completable;

import androidx.emoji2.text.p_2;

import java.util.concurrent.Callable;

import core.CompletableObserver;
import core.CompletableSource;
import disposables.SequentialDisposable;
import errors.ErrorHooks;
import functions.Action;
import util.Functions;

public final class ActionSource extends CompletableSource {

    // 0: concatenate the sources, 1: run an action, other: call a callable
    public final int kind;

    /**
     * Cast according to kind: a CompletableSource array for 0, an Action for 1, a Callable
     * otherwise.
     */
    public final Object value;

    public ActionSource(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        final p_2 handler = Functions.ERROR_HANDLER;
        switch(kind) {
            case 0: {
                ConcatObserver parent = new ConcatObserver(s, (CompletableSource[]) value);
                // The observer gets the concat arbiter before draining starts, so it can dispose
                // between inner sources.
                s.onSubscribe(parent.arbiter);
                parent.drain();
                break;
            }
            case 1: {
                SequentialDisposable d = new SequentialDisposable(handler);
                s.onSubscribe(d);
                try {
                    ((Action)value).run();
                } catch (Throwable e) {
                    // The error goes to the global hook first, then to the observer unless it has
                    // disposed; no completion follows.
                    ErrorHooks.onError(e);
                    if (!d.isDisposed()) {
                        s.onError(e);
                    }
                    return;
                }
                if (!d.isDisposed()) {
                    s.onComplete();
                }
                break;
            }
            default: {
                SequentialDisposable d = new SequentialDisposable(handler);
                s.onSubscribe(d);
                try {
                    ((Callable)value).call();
                } catch (Throwable e) {
                    ErrorHooks.onError(e);
                    if (!d.isDisposed()) {
                        s.onError(e);
                    }
                    return;
                }
                if (!d.isDisposed()) {
                    s.onComplete();
                }
            }

        }
    }
}
