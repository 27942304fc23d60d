// Stand-in for io.reactivex.internal.functions.ObjectHelper (RxJava 2).
package io.reactivex.internal.functions;

public final class ObjectHelper {

    public static Object requireNonNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
