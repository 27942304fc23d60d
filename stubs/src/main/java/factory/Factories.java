// Stand-in for IronSource Ad Quality / OkHttp-style pooled factory holder (renamed package): a queue of pooled objects.
package factory;

import java.util.concurrent.LinkedBlockingQueue;

public final class Factories {
    public final Object owner;
    public final int kind;
    public final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();

    public Factories() { this(null, 0); }

    public Factories(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
