// Stand-in for io.reactivex.functions.Consumer (RxJava 2), renamed package.
package functions;

public interface Consumer {

    void accept(Object t) throws Exception;
}
