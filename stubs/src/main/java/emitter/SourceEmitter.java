// Stand-in for io.reactivex.CompletableEmitter (RxJava 2), renamed package.
package emitter;

public interface SourceEmitter {

    void onComplete();

    void onError(Throwable e);
}
