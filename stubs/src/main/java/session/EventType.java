// Stand-in for Vungle's SessionEvent (renamed package session): compile-only.
package session;

public enum EventType {
    UNKNOWN
}
