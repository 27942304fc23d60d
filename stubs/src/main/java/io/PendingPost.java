// Stand-in for greenrobot EventBus's PendingPost (renamed package).
package io;

public final class PendingPost {
    public Object event;
    public Object subscription;
    public PendingPost next;

    public PendingPost(Object event, Object subscription) {
        this.event = event;
        this.subscription = subscription;
    }
}
