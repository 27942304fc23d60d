// Stand-in for an SDK event tracker (renamed package tracking): compile-only.
package tracking;

public interface Tracker {
    void track(String event, Object data);
}
