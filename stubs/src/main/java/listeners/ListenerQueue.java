// Stand-in for Play Core tasks' listener queue (renamed package): hands a completed task to each queued dispatcher once.
package listeners;

import androidx.emoji2.text.s_2;

import app.tasks.Dispatcher;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<Dispatcher> queue = new ArrayDeque<>();

    public synchronized void add(Dispatcher dispatcher) { queue.add(dispatcher); }

    public void notifyComplete(s_2 task) {
        while (true) {
            Dispatcher next;
            synchronized (this) { next = queue.poll(); }
            if (next == null) return;
            next.dispatch(task);
        }
    }
}
