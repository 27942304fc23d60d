// Stand-in for io.reactivex.functions.Consumer (RxJava 2), renamed package.
package reactive;

public interface ItemConsumer extends functions.Consumer {
}
