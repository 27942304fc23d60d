// Stand-in for retrofit2.DefaultCallAdapterFactory.ExecutorCallbackCall's callback pair (Retrofit, renamed package).
package http;

public final class CallWrapper {

    public final Object call;

    public final Object callback;

    public CallWrapper(Object call, Object callback) {
        this.call = call;
        this.callback = callback;
    }
}
