// Stand-in for com.fyber.inneractive.sdk.external.InneractiveUnitController (Fyber Marketplace / Inneractive SDK).
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    public interface EventsListener {
    }

    public static class EventsListenerAdapter implements EventsListener {
    }

    /**
     * Always null in this stub, while the Fyber SDK returns the content controller that was added
     * to the unit.
     */
    public InneractiveContentController getSelectedContentController() { return null; }
}
