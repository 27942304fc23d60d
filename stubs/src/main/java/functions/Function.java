// Stand-in for io.reactivex.functions.Function (RxJava 2), renamed package.
package functions;

public interface Function extends io.reactivex.functions.Function {
}
