// Stand-in for an event type of the renamed EventBus internals.
package messages;

public interface Event {
}
