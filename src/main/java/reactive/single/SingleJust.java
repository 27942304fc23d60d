/*
 * Emits a fixed Boolean to each subscriber synchronously. It sends an EmptyDisposable first, since
 * there is nothing to cancel, then calls onSuccess with the stored value.
 */
package reactive.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class SingleJust extends Single {

    public final Object value;

    public SingleJust(Boolean value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);

        observer.onSuccess(value);
    }
}
