// Stand-in for an ad SDK's HTTP response (renamed package http); its body() type (connection.ResponseBody) belongs to
// the connection.* stand-ins that extend this class.
package http;

public abstract class HttpResponse {

    public abstract HttpHeaders headers();

    public abstract int statusCode();

    public abstract long contentLength();
}
