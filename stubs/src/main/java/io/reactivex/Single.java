// Stand-in for io.reactivex.Single (RxJava 2): b(observer) is the R8 name of subscribe.
package io.reactivex;

public abstract class Single {

    public final void b(SingleObserver observer) {
        subscribeActual(observer);
    }

    public final void subscribe(SingleObserver observer) {
        subscribeActual(observer);
    }

    public abstract void subscribeActual(SingleObserver observer);
}
