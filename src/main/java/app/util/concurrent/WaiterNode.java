package app.util.concurrent;

public final class  WaiterNode {

    /**
     * Built without a thread, so its thread field stays null.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        // Records the constructing thread through the shared QueueSync updaters.
        QueueSync.updaters.setThread(this, Thread.currentThread());
    }

    // Builds a node without recording the current thread.
    public WaiterNode(int unused) {}
}
