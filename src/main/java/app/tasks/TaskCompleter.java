package app.tasks;

import androidx.emoji2.text.s_2;

import listeners.ListenerQueue;

public final class TaskCompleter {
    public final s_2 task = new s_2();
    /**
     * The first setResult or setException wins, and later calls return without notifying.
     * Listeners are notified outside the lock.
     */
    public void setResult(Object obj) { synchronized (task.c) { if (task.b) { return; } task.b = true; task.e = obj; }
            ((ListenerQueue)(task.d)).notifyComplete(task); }
    public void setException(Exception e) { synchronized (task.c) { if (task.b) { return; } task.b = true; task.f = e; }
            ((ListenerQueue)(task.d)).notifyComplete(task); }
}
