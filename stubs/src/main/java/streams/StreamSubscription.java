// Stand-in for org.reactivestreams.Subscription (Reactive Streams), renamed package.
package streams;

public interface StreamSubscription {

    void request(long n);

    void cancel();
}
