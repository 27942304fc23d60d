// Stand-in for io.reactivex.internal.disposables.EmptyDisposable (RxJava 2), renamed package.
package internal;

public final class EmptyDisposable extends io.reactivex.internal.disposables.EmptyDisposable {
}
