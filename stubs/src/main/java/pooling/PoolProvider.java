// Stand-in for Glide's FactoryPools under a renamed package: create(size, factory) gives a bounded pool.
package pooling;

import java.util.ArrayDeque;

import objectpool.ObjectPool;

public final class PoolProvider {
    public static ObjectPool create(int size, Object factory) {
        ArrayDeque<Object> pool = new ArrayDeque<>();
        return new ObjectPool() {
            @Override
            public synchronized Object acquire() {
                // The factory goes unused: an empty pool gives null, unlike Glide's FactoryPools,
                // which then calls create().
                return pool.poll();
            }

            @Override
            public synchronized boolean release(Object instance) {
                return pool.size() < size && pool.add(instance);
            }
        };
    }
}
