// Stand-in for com.google.common.util.concurrent.AbstractFuture (Guava), renamed package: the state a future holds.
package futures;

public class FutureState {

    public volatile Object value;
}
