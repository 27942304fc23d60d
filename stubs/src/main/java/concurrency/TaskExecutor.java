// Stand-in for Play Core tasks' executors (renamed package): kind 1 runs in the caller, any other kind on the main looper.
package concurrency;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    private final int kind;
    private Handler handler;

    public TaskExecutor(int kind) { this.kind = kind; }

    @Override
    public void execute(Runnable command) {
        if (kind == 1) {
            command.run();
            return;
        }
        synchronized (this) {
            if (handler == null) handler = new Handler(Looper.getMainLooper());
        }
        handler.post(command);
    }
}
