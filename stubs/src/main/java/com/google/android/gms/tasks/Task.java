// Stand-in for com.google.android.gms.tasks.Task (Play services tasks): a synchronous task that completes once and calls its listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    public boolean isComplete() {
        synchronized (lock) { return complete; }
    }

    public boolean isSuccessful() {
        synchronized (lock) { return complete && exception == null; }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    public <X extends Throwable> TResult getResult(Class<X> cls) throws X {
        synchronized (lock) {
            if (complete && exception != null && cls.isInstance(exception)) throw cls.cast(exception);
        }
        return getResult();
    }

    public Exception getException() {
        synchronized (lock) { return exception; }
    }

    /**
     * Runs the listener at once on the calling thread if already complete, else on whichever
     * thread completes the task; the Play services Task posts listeners to the main thread.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (lock) {
            if (!complete) { listeners.add(listener); return this; }
        }
        listener.onComplete(this);
        return this;
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        addOnCompleteListener(t -> {
            try { source.setResult(continuation.then(t)); } catch (Exception e) { source.setException(e); }
        });
        return source.getTask();
    }

    boolean complete(TResult value, Exception e) {
        List<OnCompleteListener<TResult>> toCall;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = e;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> l : toCall) l.onComplete(this);
        return true;
    }
}
