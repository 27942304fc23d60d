// Stand-in for GlideExecutor.UncaughtThrowableStrategy under a renamed package.
package listeners;

public interface ExceptionListener {
    void handle(Throwable throwable);
}
