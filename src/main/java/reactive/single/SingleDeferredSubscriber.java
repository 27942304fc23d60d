/*
 * Adapts a Single to a StreamSubscriber. onSubscribe keeps the upstream Disposable and offers this
 * object to the downstream as its subscription. Errors pass straight through, and cancel drops any
 * held value and disposes the upstream.
 */
package reactive.single;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import streams.StreamSubscriber;

import subscriptions.SingleValueSubscription;

public final class SingleDeferredSubscriber extends SingleValueSubscription
        implements SingleObserver {

    public Disposable upstream;

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        set(4);
        value = null;
        // upstream is assigned before the downstream receives this object, so a cancel coming from
        // the downstream finds it non-null.
        upstream.dispose();
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    public SingleDeferredSubscriber(StreamSubscriber downstream) {
        super(downstream);
    }
}
