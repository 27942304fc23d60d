// Stand-in for io.reactivex.functions.Predicate (RxJava 2), renamed package.
package functions;

public interface Predicate {

    boolean test(Object t) throws Exception;
}
