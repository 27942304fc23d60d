package com.applovin.impl.sdk;

/**
 * R8 lambda group of Runnables posted to a handler (tag 29: an event posted through
 * app.bridge.MultiHandler.postEvent). No body of the group is visible in the app; the posted
 * event needs no further handling here.
 */
public final class d0_2 implements Runnable {

    public final int tag;
    public final Object a;
    public final Object b;

    public d0_2(int tag, Object a, Object b) {
        this.tag = tag;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
