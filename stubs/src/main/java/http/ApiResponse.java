// Stand-in for retrofit2.Response (Retrofit, renamed package): status code and the raw response's message.
package http;

public class ApiResponse {

    public final Raw rawResponse;

    public ApiResponse(int code, String message) {
        this.rawResponse = new Raw(code, message);
    }

    public int code() {
        return rawResponse.code;
    }

    public boolean isSuccessful() {
        return rawResponse.code >= 200 && rawResponse.code < 300;
    }

    public static final class Raw {

        public final int code;

        public final String message;

        public Raw(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
