// Stand-in for io.reactivex.internal.disposables.DisposableHelper (RxJava 2), renamed package: setOnce on a plain field.
package internal;

import disposables.Disposable;

public final class DisposableHelper extends io.reactivex.internal.disposables.DisposableHelper {

    public static boolean setOnce(Disposable current, Disposable next) {
        return validate(current, next);
    }
}
