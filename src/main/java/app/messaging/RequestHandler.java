/*
 * Holds one mutable Client; a caller sets it, then submit turns a PendingRequest into an
 * ActionSource.
 */
package app.messaging;

import completable.ActionSource;

/**
 * Owner of the client that turns a pending request into a completable.
 */
public class RequestHandler {

    public interface Client {
        ActionSource submit(PendingRequest request);
    }

    public Client client;
}
