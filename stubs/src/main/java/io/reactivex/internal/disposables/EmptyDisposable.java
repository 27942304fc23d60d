// Stand-in for io.reactivex.internal.disposables.EmptyDisposable (RxJava 2).
package io.reactivex.internal.disposables;

import io.reactivex.disposables.Disposable;

public class EmptyDisposable implements Disposable {

    public static final EmptyDisposable INSTANCE = new EmptyDisposable();

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
