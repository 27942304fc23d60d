// Stand-in for androidx.datastore.core's data-flow filter lambda (moved into app.audio): compile-only.
package app.audio;

public class StateFilterLambda {
    public final State state;
    public final Object continuation;

    public StateFilterLambda(State state, Object continuation) {
        this.state = state;
        this.continuation = continuation;
    }
}
