// Stand-in for an SDK load callback (renamed package async): compile-only.
package async;

public interface ResultCallback {
    default void onModelLoaded(Object model) {
    }
}
