// Stand-in for io.reactivex.internal.disposables.SequentialDisposable (RxJava 2), renamed package.
package disposables;

import java.util.concurrent.atomic.AtomicReference;

import internal.DisposableHelper;

public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {

    private final Runnable onDispose;

    public SequentialDisposable() {
        this.onDispose = null;
    }

    public SequentialDisposable(Runnable onDispose) {
        this.onDispose = onDispose;
    }

    public boolean replace(Disposable next) {
        return DisposableHelper.replace(this, next);
    }

    @Override
    public void dispose() {
        // The onDispose hook is extra; RxJava's SequentialDisposable has no such callback.
        if (DisposableHelper.dispose(this) && onDispose != null) {
            onDispose.run();
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
