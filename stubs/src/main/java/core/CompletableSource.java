// Stand-in for io.reactivex.Completable (RxJava 2), renamed package.
package core;

public abstract class CompletableSource {

    /**
     * No null check on the observer, unlike RxJava's Completable.subscribe.
     */
    public final void subscribe(CompletableObserver observer) {
        subscribeActual(observer);
    }

    public abstract void subscribeActual(CompletableObserver observer);
}
