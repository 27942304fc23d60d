// Stand-in for an exception unwrapper under a renamed package (Glide).
package wrapping;

public interface Unwrapper {
    Object unwrap(WrappedException exception);
}
