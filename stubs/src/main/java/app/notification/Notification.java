// Stand-in for the notification type of an unidentified library (only named by app.response.ResponseProcessor).
package app.notification;

public interface Notification {
}
