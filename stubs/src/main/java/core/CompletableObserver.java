// Stand-in for io.reactivex.CompletableObserver (RxJava 2), renamed package.
package core;

import disposables.Disposable;

public interface CompletableObserver {

    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);
}
