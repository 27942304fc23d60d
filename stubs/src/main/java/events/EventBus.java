// Stand-in for the Kotlin coroutines intercepted-continuation helper that the decompiler filed under events.EventBus (not an event bus): a plain continuation is its own intercepted form.
package events;

import continuation.Request;

public final class EventBus {
    private EventBus() {}

    public static Request intercepted(Request continuation) { return continuation; }
}
