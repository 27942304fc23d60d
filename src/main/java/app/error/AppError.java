/*
 * Unchecked Error subclass that only passes a message, and optionally a cause, on to Error.
 */
package app.error;

public final class AppError extends Error {

    public AppError(String message) {
        super(message);
    }

    public AppError(String message, Throwable cause) {
        super(message, cause);
    }
}
