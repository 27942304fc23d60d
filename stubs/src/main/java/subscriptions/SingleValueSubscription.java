// Stand-in for io.reactivex.internal.subscriptions.DeferredScalarSubscription (RxJava 2), renamed package.
package subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

import streams.StreamSubscriber;
import streams.StreamSubscription;

public class SingleValueSubscription extends AtomicInteger implements StreamSubscription {

    static final int NO_REQUEST_HAS_VALUE = 1;
    static final int HAS_REQUEST_NO_VALUE = 2;
    static final int HAS_REQUEST_HAS_VALUE = 3;
    static final int CANCELLED = 4;

    public final StreamSubscriber downstream;

    public Object value;

    public SingleValueSubscription(StreamSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void request(long n) {
        // A non-positive request is dropped silently here, while RxJava's
        // DeferredScalarSubscription reports an IllegalArgumentException through
        // RxJavaPlugins.onError.
        if (n <= 0) {
            return;
        }
        for (;;) {
            int state = get();
            if (state == NO_REQUEST_HAS_VALUE) {
                if (compareAndSet(NO_REQUEST_HAS_VALUE, HAS_REQUEST_HAS_VALUE)) {
                    Object v = value;
                    value = null;
                    downstream.onNext(v);
                    if (get() != CANCELLED) {
                        downstream.onComplete();
                    }
                }
                return;
            }
            if (state != 0 || compareAndSet(0, HAS_REQUEST_NO_VALUE)) {
                return;
            }
        }
    }

    public final void complete(Object v) {
        for (;;) {
            int state = get();
            if (state == HAS_REQUEST_NO_VALUE) {
                lazySet(HAS_REQUEST_HAS_VALUE);
                downstream.onNext(v);
                if (get() != CANCELLED) {
                    downstream.onComplete();
                }
                return;
            }
            if (state != 0) {
                return;
            }
            value = v;
            if (compareAndSet(0, NO_REQUEST_HAS_VALUE)) {
                return;
            }
            value = null;
        }
    }

    public void onSuccess(Object v) {
        complete(v);
    }

    @Override
    public void cancel() {
        set(CANCELLED);
        value = null;
    }
}
