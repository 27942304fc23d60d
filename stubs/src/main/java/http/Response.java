// Stand-in for retrofit2.Response (Retrofit, renamed package).
package http;

public class Response extends ApiResponse {

    public Response(int code, String message) {
        super(code, message);
    }
}
