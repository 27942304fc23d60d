// Stand-in for a wrapped-exception type under a renamed package (Glide).
package wrapping;

public class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
