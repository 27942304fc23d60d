// Stand-in for Firebase In-App Messaging's AnalyticsEventsManager (moved into app.messaging).
package app.messaging;

import java.util.Set;

public final class AnalyticsEventsHandler {
    public interface EventsListener {
        void updateEvents(Set<String> events);
    }

    public final EventsListener eventsListener;

    public AnalyticsEventsHandler(EventsListener eventsListener) { this.eventsListener = eventsListener; }
}
