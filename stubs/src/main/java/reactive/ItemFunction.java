// Stand-in for io.reactivex.functions.Function (RxJava 2), renamed package.
package reactive;

public interface ItemFunction extends functions.Function {
}
