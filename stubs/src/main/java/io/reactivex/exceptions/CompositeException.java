// Stand-in for io.reactivex.exceptions.CompositeException (RxJava 2).
package io.reactivex.exceptions;

public class CompositeException extends RuntimeException {

    public CompositeException(Throwable... exceptions) {
        // No empty-array check, unlike RxJava.
        super(exceptions.length + " exceptions occurred.", exceptions.length > 0 ? exceptions[0] : null);
    }
}
