// Stand-in for com.fyber.inneractive.sdk.external.InneractiveContentController (Fyber Marketplace / Inneractive SDK).
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    public interface EventsListener {
    }

    private EventsListener eventsListener;

    public EventsListener getEventsListener() { return eventsListener; }

    public void setEventsListener(EventsListener listener) { eventsListener = listener; }
}
