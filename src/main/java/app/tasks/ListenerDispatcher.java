/*
 * Routes a finished s_2 result to one stored listener, chosen by which constructor built the
 * dispatcher, by posting a runnable to the stored executor. A completion listener is sent every
 * result, a failure listener only results for which l() is false, and a success listener only
 * those for which it is true. The lock is shared with TaskRunnable kind 0, which reads and calls
 * the success listener while holding it.
 */
package app.tasks;

import androidx.appcompat.widget.DeliveryRunnable;
import androidx.emoji2.text.s_2;

import concurrency.TaskExecutor;

import java.util.concurrent.Executor;

public final class ListenerDispatcher implements Dispatcher {
    // 0 = completion listener, 1 = failure listener, 2 = success listener
    public final int          kind;
    public final Object       lock = new Object();
    public final Executor     executor;
    public final Object       listener;

    /**
     * Takes a TaskExecutor where the other constructors take any Executor; it is kept in the same
     * Executor field.
     */
    public ListenerDispatcher(TaskExecutor executor, ResultCallback listener) {
        this.kind = 0;
        this.executor = executor;
        this.listener = listener;
    }
    public ListenerDispatcher(Executor executor, FailureListener listener) {
        this.kind = 1;
        this.executor = executor;
        this.listener = listener;
    }
    public ListenerDispatcher(Executor executor, SuccessListener listener) {
        this.kind = 2;
        this.executor = executor;
        this.listener = listener;
    }

    @Override public void dispatch(s_2 result) {
        switch (kind) {
            case 0:
                dispatchComplete(result);
                return;
            case 1:
                dispatchFailure(result);
                return;
            default:
                // The null check runs here under the lock, while the onSuccess call itself happens
                // later on the executor.
                if (result.l()) {
                    synchronized (lock) {
                        if ((SuccessListener) listener == null) { return; }}
                    executor.execute(new TaskRunnable(0, this, result));
                }
                return;
        }
    }
    private void dispatchComplete(s_2 result) {
        synchronized (lock) {
            if ((ResultCallback) listener == null) { return; }}
        executor.execute(new DeliveryRunnable(28, this, result));
    }
    private void dispatchFailure(s_2 result) {
        if (result.l()) { return; }
        synchronized (lock) {
            if ((FailureListener) listener == null) { return; }}
        executor.execute(new DeliveryRunnable(29, this, result));
    }
}
