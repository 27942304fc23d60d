// Stand-in for androidx.datastore.core's Message.Read (moved into app.audio): compile-only.
package app.audio;

public class ReadRequest {
    public final State lastState;

    public ReadRequest(State lastState) {
        this.lastState = lastState;
    }
}
