package com.applovin.impl.sdk;

/**
 * Runnables posted to a handler (tag 29: an event posted through
 * app.bridge.MultiHandler.postEvent). The posted event needs no further handling here.
 */
public final class PostedEventRunnable implements Runnable {

    public final int tag;
    public final Object a;
    public final Object b;

    public PostedEventRunnable(int tag, Object a, Object b) {
        this.tag = tag;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
