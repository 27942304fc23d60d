// Stand-in for org.reactivestreams.Subscriber (Reactive Streams), renamed package.
package streams;

public interface StreamSubscriber {

    void onSubscribe(StreamSubscription s);

    void onNext(Object t);

    void onError(Throwable t);

    void onComplete();
}
