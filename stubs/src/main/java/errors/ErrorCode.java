// Stand-in for the HTTP/2 error codes (renamed package).
package errors;

/**
 * Lacks several HTTP/2 error codes, such as COMPRESSION_ERROR.
 */
public enum ErrorCode {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    INTERNAL_ERROR(2),
    FLOW_CONTROL_ERROR(3),
    REFUSED_STREAM(7),
    CANCEL(8);

    public final int httpCode;

    ErrorCode(int httpCode) { this.httpCode = httpCode; }
}
