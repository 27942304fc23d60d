// Stand-in for RxJava 2's MaybeFlatMapCompletable.FlatMapCompletableObserver, renamed package.
package observers;

import java.util.concurrent.atomic.AtomicReference;

import core.CompletableObserver;
import core.CompletableSource;
import disposables.Disposable;
import errors.ErrorHooks;
import functions.Function;
import internal.DisposableHelper;

public final class FunctionObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

    public final CompletableObserver downstream;

    public final Function mapper;

    public FunctionObserver(CompletableObserver downstream, Function mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(this, d);
    }

    public void onSuccess(Object value) {
        CompletableSource source;
        try {
            source = (CompletableSource) mapper.apply(value);
            if (source == null) {
                throw new NullPointerException("The mapper returned a null CompletableSource");
            }
        } catch (Throwable e) {
            ErrorHooks.onError(e);
            onError(e);
            return;
        }
        if (!isDisposed()) {
            source.subscribe(this);
        }
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
