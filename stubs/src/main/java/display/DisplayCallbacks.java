// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl (renamed package).
package display;

import model.InAppMessageModel;

public final class DisplayCallbacks {
    public final InAppMessageModel message;
    public final String triggeringEvent;

    /**
     * The eight leading arguments are ignored; the library's class keeps and uses them all.
     */
    public DisplayCallbacks(Object impressionStore, Object clock, Object schedulers, Object rateLimiter,
            Object campaignCache, Object rateLimit, Object metricsLogger, Object dataCollection,
            InAppMessageModel message, String triggeringEvent) {
        this.message = message;
        this.triggeringEvent = triggeringEvent;
    }
}
