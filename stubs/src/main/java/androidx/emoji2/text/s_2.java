// Stand-in for Play Core's Task (R8 moved it into androidx.emoji2.text): completes once and dispatches its listener queue.
package androidx.emoji2.text;

import app.tasks.Dispatcher;

import listeners.ListenerQueue;

public final class s_2 {
    public boolean b;
    public final Object c = new Object();
    public final ListenerQueue d = new ListenerQueue();
    public Object e;
    public Exception f;

    public s_2 a(Dispatcher listener) {
        d.add(listener);
        synchronized (c) {
            if (!b) return this;
        }
        d.notifyComplete(this);
        return this;
    }

    public Object h() {
        synchronized (c) {
            if (!b) throw new IllegalStateException("Task is not yet complete");
            if (f != null) throw new RuntimeException(f);
            return e;
        }
    }

    public boolean l() {
        synchronized (c) { return b && f == null; }
    }

    public void n(Exception exception) {
        synchronized (c) {
            if (b) throw new IllegalStateException("Task is already complete");
            b = true;
            f = exception;
        }
        d.notifyComplete(this);
    }

    public void o(Object result) {
        synchronized (c) {
            if (b) throw new IllegalStateException("Task is already complete");
            b = true;
            e = result;
        }
        d.notifyComplete(this);
    }
}
