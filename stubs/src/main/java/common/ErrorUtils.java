// Stand-in for io.reactivex.exceptions.Exceptions (RxJava 2), renamed package.
package common;

import errors.ErrorHooks;

public final class ErrorUtils {

    public static void throwIfFatal(Throwable e) {
        ErrorHooks.onError(e);
    }
}
