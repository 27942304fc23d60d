// Stand-in for EventBus's PendingPostQueue merged with gRPC's call counter pair (renamed app.bridge): a post queue and two AtomicLongs.
package app.bridge;

import java.util.concurrent.atomic.AtomicLong;

import io.PendingPost;

public class MessageQueue {
    public Object first = new AtomicLong();
    public Object second = new AtomicLong();
    private PendingPost head;
    private PendingPost tail;

    public MessageQueue(int kind, Object unused) {
    }

    public void reset() {
        ((AtomicLong) first).set(0);
        ((AtomicLong) second).set(0);
    }

    /**
     * Accepts null and never calls notifyAll here, unlike EventBus's queue, which rejects null and
     * wakes a waiting poll.
     */
    public synchronized void enqueue(PendingPost post) {
        if (tail != null) {
            tail.next = post;
        } else {
            head = post;
        }
        tail = post;
    }

    public synchronized PendingPost poll() {
        PendingPost post = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                tail = null;
            }
        }
        return post;
    }
}
