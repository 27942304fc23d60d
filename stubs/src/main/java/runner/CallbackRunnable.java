// Stand-in for Vungle's repository callback runnable (renamed package runner): compile-only.
package runner;

public class CallbackRunnable implements Runnable {
    public CallbackRunnable(Object store, Object entry, Object error, int kind, int flags) {
    }

    @Override
    public void run() {
    }
}
