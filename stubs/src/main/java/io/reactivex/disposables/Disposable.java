// Stand-in for io.reactivex.disposables.Disposable (RxJava 2); one type with the renamed disposables.Disposable.
package io.reactivex.disposables;

public interface Disposable extends disposables.Disposable {
}
