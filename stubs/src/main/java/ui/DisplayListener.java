// Stand-in for an SDK display/timer callback (renamed package ui): compile-only.
package ui;

public interface DisplayListener {
    default void onFinish() {
    }

    default void onCancel() {
    }

    default boolean isEnabled() {
        return false;
    }

    default int getPort() {
        return -1;
    }
}
