// Stand-in for Firebase in-app-messaging's impression listener (renamed package events): compile-only.
package events;

public interface ImpressionCallback {
    void onImpression();
}
