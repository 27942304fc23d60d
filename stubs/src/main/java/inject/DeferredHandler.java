// Stand-in for Firebase's Deferred.DeferredHandler (renamed package).
package inject;

public interface DeferredHandler {
    void handle(ValueProvider provider);
}
