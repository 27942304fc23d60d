// Stand-in for an SDK listener-event function (renamed package events): compile-only.
package events;

public interface ListenerEvent {
    default void invoke(Object listener) {
    }
}
