package app.messaging;

/**
 * A request waiting in the messaging queue; MultiCallback's default kind submits it to the
 * handler's client.
 */
public class PendingRequest {
}
