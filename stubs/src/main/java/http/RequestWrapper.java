// Stand-in for retrofit2.OkHttpCall (Retrofit, renamed package): rawCall is the OkHttp call.
package http;

public class RequestWrapper {

    public final okhttp3.Call rawCall;

    public RequestWrapper(okhttp3.Call rawCall) {
        this.rawCall = rawCall;
    }
}
