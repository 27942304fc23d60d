/*
 * Completes a task once, under the task's lock, with either a value or an exception, then calls
 * notifyComplete on it.
 */
package app.tasks;

import androidx.emoji2.text.s_2;

public final class TaskCompleter {
    public final s_2 task = new s_2();
    /**
     * The first setResult or setException wins, and later calls return without notifying.
     * Listeners are notified outside the lock.
     */
    public void setResult(Object obj) { synchronized (task.c) { if (task.b) { return; } task.b = true; task.e = obj; }
            task.d.notifyComplete(task); }
    public void setException(Exception e) { synchronized (task.c) { if (task.b) { return; } task.b = true; task.f = e; }
            task.d.notifyComplete(task); }
}
