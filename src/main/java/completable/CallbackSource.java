/*
 * Builds a Completable that adds error and completion callbacks to an upstream source; each
 * subscription wraps the observer in a fresh CallbackObserver, which reads its callbacks from
 * these fields.
 */
package completable;

import core.CompletableObserver;
import core.CompletableSource;
import functions.Action;
import functions.Consumer;
import util.EmptyConsumer;
import util.Functions;
import v8.EmptyAction;

public final class CallbackSource extends CompletableSource {

    public final CompletableSource source;

    public final Consumer onSubscribeConsumer;

    public final Consumer onErrorConsumer;

    public final Action onCompleteAction;

    public final Action onTerminateAction;

    public final Action onAfterTerminateAction;

    public final Action onDisposeAction;

    public CallbackSource(CompletableSource source, Consumer onError, Action onComplete) {
        // Only onError and onComplete come from the caller; subscribe uses the shared empty
        // consumer, and terminate, after-terminate and dispose share the empty action, so those
        // steps do nothing.
        EmptyConsumer onSubscribe = Functions.EMPTY_CONSUMER;
        EmptyAction onAfterTerminate = Functions.EMPTY_ACTION;
        this.source = source;
        this.onSubscribeConsumer = onSubscribe;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onTerminateAction = onAfterTerminate;
        this.onAfterTerminateAction = onAfterTerminate;
        this.onDisposeAction = onAfterTerminate;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        CallbackObserver parent = new CallbackObserver(this, observer);
        source.subscribe(parent);
    }
}
