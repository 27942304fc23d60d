// Stand-in for io.reactivex.internal.disposables.DisposableHelper (RxJava 2): e(...) is the R8 name of setOnce.
package io.reactivex.internal.disposables;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

public class DisposableHelper {

    public static final Disposable DISPOSED = () -> { };

    public static boolean isDisposed(disposables.Disposable d) {
        return d == DISPOSED;
    }

    /**
     * A null next and the double-set error report are skipped here, unlike RxJava.
     */
    public static boolean validate(disposables.Disposable current, disposables.Disposable next) {
        if (current != null) {
            next.dispose();
            return false;
        }
        return true;
    }

    /**
     * No null check or error report on a second set, unlike RxJava.
     */
    public static boolean e(AtomicReference field, disposables.Disposable d) {
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            return false;
        }
        return true;
    }

    public static boolean replace(AtomicReference field, disposables.Disposable d) {
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((disposables.Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }
}
