// Stand-in for io.reactivex.MaybeSource (RxJava 2), renamed package.
package core;

public interface Source {
}
