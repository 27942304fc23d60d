// Stand-in for Firebase In-App Messaging's TriggeringCondition (renamed package).
package inapp;

public final class CampaignTrigger {
    public enum TriggerType { UNSPECIFIED_TRIGGER, APP_LAUNCH, ON_FOREGROUND }

    public static final class Event {
        private final String name;

        public Event(String name) { this.name = name; }

        public String getName() { return name; }
    }

    private final TriggerType triggerType;
    private final Event event;

    public CampaignTrigger(TriggerType triggerType, Event event) {
        this.triggerType = triggerType;
        this.event = event;
    }

    public TriggerType getTriggerType() { return triggerType; }

    public Event getEvent() { return event; }
}
