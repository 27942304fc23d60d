// Stand-in for io.reactivex.functions.Action (RxJava 2), renamed package.
package functions;

public interface Action {

    void run() throws Exception;
}
