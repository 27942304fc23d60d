// Stand-in for Firebase In-App Messaging's message-with-trigger pair (renamed package).
package model;

public final class MessageRequest {
    public final InAppMessageModel message;
    public final String triggeringEvent;

    public MessageRequest(InAppMessageModel message, String triggeringEvent) {
        this.message = message;
        this.triggeringEvent = triggeringEvent;
    }
}
