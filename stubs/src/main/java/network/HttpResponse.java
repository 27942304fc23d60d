// Stand-in for okhttp3.Response (OkHttp, renamed package): the reply of one call, with its body.
package network;

public final class HttpResponse {

    public final int code;
    public final ResponseBody body;

    public HttpResponse(int code, ResponseBody body) {
        this.code = code;
        this.body = body;
    }
}
