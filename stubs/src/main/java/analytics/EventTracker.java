// Stand-in for an analytics logger (renamed package analytics): compile-only.
package analytics;

public interface EventTracker {
    void logEvent(String name, Object params);
}
