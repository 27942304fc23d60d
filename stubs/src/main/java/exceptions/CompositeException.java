// Stand-in for io.reactivex.exceptions.CompositeException (RxJava 2), renamed package.
package exceptions;

public final class CompositeException extends io.reactivex.exceptions.CompositeException {

    public CompositeException(Throwable... exceptions) {
        super(exceptions);
    }
}
