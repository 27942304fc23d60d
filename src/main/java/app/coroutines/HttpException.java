/*
 * Runtime exception for an HTTP failure. Its message is given directly or built from an
 * ApiResponse, for example "HTTP 404 Not Found".
 */
package app.coroutines;

import http.ApiResponse;

public final class HttpException extends RuntimeException {
    public HttpException(ApiResponse response) {
        super(describe(response));
        response.code();
    }

    public HttpException(String message) {
        super(message);
    }

    private static String describe(ApiResponse response) {
        // A null response throws NullPointerException here, before super gets a message.
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        return "HTTP " + response.code() + " " + response.rawResponse.message;
    }
}
