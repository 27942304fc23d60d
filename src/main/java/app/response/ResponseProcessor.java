/*
 * Contract for turning a request, or a notification with an int id and its request, into a
 * response object.
 */
package app.response;

import app.notification.Notification;
import context.Request;

public interface ResponseProcessor {
    Object process(Request request);

    Object processNotification(Notification notification, int id, Request request);
}
