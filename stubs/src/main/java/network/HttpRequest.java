// Stand-in for okhttp3.Call (OkHttp, renamed package): one HTTP call that can be canceled.
package network;

public interface HttpRequest {
    void cancel();
}
