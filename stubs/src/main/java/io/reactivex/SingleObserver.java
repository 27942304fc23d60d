// Stand-in for io.reactivex.SingleObserver (RxJava 2).
package io.reactivex;

import io.reactivex.disposables.Disposable;

public interface SingleObserver {

    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable e);
}
