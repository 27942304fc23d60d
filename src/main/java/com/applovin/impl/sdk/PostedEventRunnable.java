/*
 * Carries a tag, a target and an event for a handler post; run uses none of them and returns at
 * once.
 */
package com.applovin.impl.sdk;

/**
 * Runnables posted to a handler (tag 29: an event posted through
 * app.bridge.MultiHandler.postEvent). The posted event needs no further handling here.
 */
public final class PostedEventRunnable implements Runnable {

    public final int tag;
    public final Object target;
    public final Object event;

    public PostedEventRunnable(int tag, Object target, Object event) {
        this.tag = tag;
        this.target = target;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
