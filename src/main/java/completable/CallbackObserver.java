/*
 * Wraps a downstream observer and runs the callbacks held in CallbackSource around each signal.
 * The subscribe consumer runs before the subscription is passed on. The complete or error callback
 * and the terminate action run before the terminal event, and the after-terminate action runs
 * after it. This observer is also the Disposable handed downstream, so a dispose from below runs
 * the dispose action and then cancels upstream.
 */
package completable;

import core.CompletableObserver;
import disposables.Disposable;
import errors.ErrorHooks;
import exceptions.CompositeException;
import internal.DisposableHelper;
import internal.EmptyDisposable;

public final class CallbackObserver implements CompletableObserver, Disposable {

    public final CallbackSource callbacks;

    public final CompletableObserver downstream;

    public Disposable upstream;

    public CallbackObserver(CallbackSource callbacks, CompletableObserver actual) {
        this.callbacks = callbacks;
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Disposable d) {
        CompletableObserver a = downstream;
        try {
            // If the subscribe callback throws, upstream is cancelled, the field is set to
            // DISPOSED so later signals are dropped, and downstream gets an empty disposable
            // followed by the error.
            callbacks.onSubscribeConsumer.accept(d);
        } catch (Throwable e) {
            ErrorHooks.onError(e);
            d.dispose();
            upstream = DisposableHelper.DISPOSED;
            a.onSubscribe(EmptyDisposable.INSTANCE);
            a.onError(e);
            return;
        }

        if (DisposableHelper.setOnce(upstream, d)) {
            upstream = d;
            // Downstream receives this observer rather than d, so its dispose calls pass through
            // the dispose action.
            a.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        // A failing dispose action is reported to the hooks only, and upstream is cancelled either
        // way.
        try {
            callbacks.onDisposeAction.run();
        } catch (Throwable e) {
            ErrorHooks.onError(e);
            ErrorHooks.onUndeliverableError(e);
        }
        upstream.dispose();
    }

    @Override
    public void onComplete() {
        CompletableObserver a = downstream;
        CallbackSource c = this.callbacks;
        // A failure in the subscribe callback left upstream as DISPOSED, so a late completion is
        // dropped.
        if (upstream == DisposableHelper.DISPOSED) {
            return;
        }
        try {
            // If either callback throws, downstream receives that error instead of completion, and
            // the after-terminate action is skipped.
            c.onCompleteAction.run();
            c.onTerminateAction.run();
        } catch (Throwable e) {
            ErrorHooks.onError(e);
            a.onError(e);
            return;
        }

        a.onComplete();

        try {
            // Runs after downstream has been told, so a failure here has no one to receive it and
            // only reaches the hooks.
            callbacks.onAfterTerminateAction.run();
        } catch (Throwable e) {
            ErrorHooks.onError(e);
            ErrorHooks.onUndeliverableError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        CallbackSource c = this.callbacks;
        if (upstream == DisposableHelper.DISPOSED) {
            // After a subscribe-callback failure, downstream has already had its error, so this
            // one goes to the undeliverable hook.
            ErrorHooks.onUndeliverableError(e);
            return;
        }
        try {
            c.onErrorConsumer.accept(e);
            c.onTerminateAction.run();
        } catch (Throwable ex) {
            ErrorHooks.onError(ex);
            // A callback failure is merged with the original error, so downstream receives both in
            // one exception.
            e = new CompositeException(e, ex);
        }
        downstream.onError(e);

        try {
            callbacks.onAfterTerminateAction.run();
        } catch (Throwable ex) {
            ErrorHooks.onError(ex);
            ErrorHooks.onUndeliverableError(ex);
        }
    }
}
