// Stand-in for util.ListenerSet under its R8 name (ExoPlayer 2): a = add, b = remove, j = queue an event, g = flush.
package c0;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

import u7.d2_2;

public final class e_2 {
    public interface Event {
        void invoke(d2_2 listener);
    }

    private final CopyOnWriteArrayList<d2_2> listeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean flushing;

    public void a(d2_2 listener) {
        // A null listener is skipped here, while ExoPlayer's ListenerSet throws on null.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void b(d2_2 listener) {
        listeners.remove(listener);
    }

    /**
     * eventFlag is ignored here, while ExoPlayer records it for the iteration-finished event.
     */
    public void j(int eventFlag, Event event) {
        for (d2_2 listener : listeners) {
            queue.add(() -> {
                if (listeners.contains(listener)) {
                    event.invoke(listener);
                }
            });
        }
    }

    // Events queued by a listener while flushing run after the current ones, in order.
    public void g() {
        if (flushing) {
            return;
        }
        flushing = true;
        try {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        } finally {
            flushing = false;
        }
    }
}
