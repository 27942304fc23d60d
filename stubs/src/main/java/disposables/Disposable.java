// Stand-in for io.reactivex.disposables.Disposable (RxJava 2), renamed package.
package disposables;

public interface Disposable {

    void dispose();

    /**
     * Always false unless overridden; RxJava declares isDisposed abstract.
     */
    default boolean isDisposed() {
        return false;
    }
}
