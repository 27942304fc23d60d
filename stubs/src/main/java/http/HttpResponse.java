// Stand-in for an ad SDK's HTTP response (renamed package http); body() is the network.ResponseBody stand-in.
package http;

public abstract class HttpResponse {

    public abstract HttpHeaders headers();

    public abstract int statusCode();

    public abstract long contentLength();

    public abstract network.ResponseBody body();
}
