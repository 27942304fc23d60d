// Stand-in for com.google.common.util.concurrent.AbstractFuture.Failure (Guava), renamed package.
package futures;

public final class FailedState {

    public final Throwable exception;

    public FailedState(Throwable exception) {
        this.exception = exception;
    }
}
