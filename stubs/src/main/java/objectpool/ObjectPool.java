// Stand-in for Glide's Pools.Pool under a renamed package: acquire (null when empty) and release.
package objectpool;

public interface ObjectPool {
    Object acquire();

    boolean release(Object instance);
}
