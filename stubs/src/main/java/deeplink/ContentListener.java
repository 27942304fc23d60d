// Stand-in for an SDK deep-link status callback (renamed package deeplink): compile-only.
package deeplink;

public interface ContentListener {
    default void onStatusChanged(int status) {
    }
}
