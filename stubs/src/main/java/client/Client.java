// Stand-in for an SDK client (renamed package client): compile-only.
package client;

public class Client {
    public void handleResult(Result result) {
    }

    public void handleEvent(messages.Event event) {
    }
}
