// Stand-in for Vungle's error listener (renamed package errors): compile-only.
package errors;

public interface ErrorHandler {
    void onError(Exception error);
}
