// Stand-in for a Volley-style network response (renamed package model).
package model;

import java.util.Map;

public class NetworkResponse {
    public final int statusCode;
    public final long contentLength;
    public final String message;
    public final Map<String, String> headers;
    public final String body;
    public final long sentAt;
    public final long receivedAt;

    public NetworkResponse(int statusCode, long contentLength, String message, Map<String, String> headers,
                           String body, long sentAt, long receivedAt) {
        this.statusCode = statusCode;
        this.contentLength = contentLength;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.sentAt = sentAt;
        this.receivedAt = receivedAt;
    }
}
