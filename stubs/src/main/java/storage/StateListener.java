// Stand-in for a Vungle state callback (renamed package storage): compile-only.
package storage;

public interface StateListener {
    default boolean isEnabled() {
        return false;
    }

    default void scheduleReport() {
    }
}
