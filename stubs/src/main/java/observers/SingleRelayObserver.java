// Stand-in for RxJava 2's single relay observers (mode 0: SingleResumeNext's inner observer on the parent's
// disposable reference; modes 1/2: map/observeOn relays, whose bodies are not in the source, pass values through).
package observers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleRelayObserver implements SingleObserver {

    public final Object parent;

    public final SingleObserver downstream;

    public final int mode;

    public SingleRelayObserver(Object parent, SingleObserver downstream, int mode) {
        this.parent = parent;
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mode == 0) {
            DisposableHelper.replace((AtomicReference) parent, d);
        } else {
            downstream.onSubscribe(d);
        }
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
