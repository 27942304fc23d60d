// Stand-in for kotlinx.coroutines' LimitedDispatcher worker (renamed package scheduling): compile-only.
package scheduling;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class EventLoop {
    public static final AtomicIntegerFieldUpdater<EventLoop> RUNNING =
            AtomicIntegerFieldUpdater.newUpdater(EventLoop.class, "running");
    public volatile int running;
    public Dispatcher dispatcher;

    public interface Dispatcher {
        boolean isDispatchNeeded();

        void dispatch(Object context, Runnable block);
    }

    public Runnable nextTask() {
        return null;
    }
}
