/*
 * Holds a kind and two objects in public fields so they can be passed around as an Action. run
 * reads none of them, so it behaves the same for every kind.
 */
package app.messaging;

import functions.Action;

/**
 * An action bound to two objects (here a handler and its request); kind picks what it does. The
 * kinds seen so far only complete the chain, so run does nothing.
 */
public final class PairedCallback implements Action {

    public final int kind;
    public final Object first;
    public final Object second;

    public PairedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
