/*
 * Switches the downstream to a fallback Single when the source fails. Success passes through,
 * while an error is fed to nextFunction, and the returned Single is subscribed with a
 * SingleRelayObserver aimed at the same downstream. The object is itself the AtomicReference
 * holding the upstream Disposable, which dispose acts on.
 */
package reactive.single;

import common.ErrorUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

import observers.SingleRelayObserver;

public final class SingleResumeNext extends AtomicReference<Disposable> implements SingleObserver, Disposable {

    public final SingleObserver downstream;

    public final Function nextFunction;

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.e(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable e) {

        final SingleObserver downstream;
        downstream = this.downstream;

        final Single next;
        try {
            // All of these land in the catch: a null result, a result that is not a Single
            // (ClassCastException at the cast), or an exception from nextFunction.
            final Object apply = nextFunction.apply(e);
            ObjectHelper.requireNonNull(apply, "The nextFunction returned a null SingleSource.");

            next = (Single) apply;
        } catch (Throwable ex) {
            ErrorUtils.throwIfFatal(ex);

            // The downstream gets both the original error and the failure from building the
            // fallback.
            downstream.onError(new CompositeException(e, ex));
            return;
        }

        next.b(new SingleRelayObserver(this, downstream, 0));
    }

    public SingleResumeNext(SingleObserver downstream,
            Function nextFunction) {
        this.downstream = downstream;
        this.nextFunction = nextFunction;
    }
}
