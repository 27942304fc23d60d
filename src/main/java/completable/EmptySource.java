/*
 * A Completable that hands over a no-op disposable and completes at once; it keeps no state, so
 * every caller can share INSTANCE.
 */
package completable;

import core.CompletableObserver;
import core.CompletableSource;
import internal.EmptyDisposable;

public final class EmptySource extends CompletableSource {

    public static final EmptySource INSTANCE = new EmptySource();

    @Override
    public void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
