// Stand-in for an SDK dispatch runnable (renamed package dispatch): compile-only.
package dispatch;

public class DispatchRunnable implements Runnable {
    public DispatchRunnable(Object owner, Object task, int kind) {
    }

    @Override
    public void run() {
    }
}
