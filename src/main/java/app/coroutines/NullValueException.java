/*
 * NullPointerException subtype that can be built with or without a message; any catch of
 * NullPointerException also catches it.
 */
package app.coroutines;

public final class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String message) {
        super(message);
    }
}
