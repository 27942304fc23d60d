/*
 * Runs one of three subscriptions, chosen by kind: kinds 0 and 1 pass source.b a
 * SingleRelayObserver with modes 1 and 2, and any other kind wraps the downstream in a
 * SingleResumeNext that uses payload as its fallback Function.
 */
package reactive.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Function;

import observers.SingleRelayObserver;

public final class SingleDispatch extends Single {

    // Selects which operation this instance performs on subscription
    public final int kind;
    public final Single source;
    /**
     * Read only by the default branch, where it must be a Function or the cast throws.
     */
    public final Object payload;

    @Override
    public final void subscribeActual(SingleObserver downstream) {
        switch (this.kind) {
            case 0:
                source.b(new SingleRelayObserver(this, downstream, 1));
                break;

            case 1:
                source.b(new SingleRelayObserver(this, downstream, 2));
                break;

            default:
                source.b(new SingleResumeNext(downstream, (Function) payload));
                break;
        }
    }

    public SingleDispatch(Single source, Object payload, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

}
