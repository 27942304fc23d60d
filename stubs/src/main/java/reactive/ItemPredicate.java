// Stand-in for io.reactivex.functions.Predicate (RxJava 2), renamed package.
package reactive;

public interface ItemPredicate extends functions.Predicate {
}
