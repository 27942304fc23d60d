// Stand-in for retrofit2.Callback (Retrofit, renamed package).
package http;

public interface ResponseCallback {

    void onResponse(RequestWrapper call, Response response);

    void onFailure(RequestWrapper call, Throwable t);
}
