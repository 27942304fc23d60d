// Stand-in for com.bumptech.glide.util.LruCache (Glide): a size-bounded map that drops the least recently used entry.
package com.bumptech.glide.util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache {

    private final long maxSize;

    private final LinkedHashMap<Object, Object> cache = new LinkedHashMap<>(100, 0.75f, true);

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return cache.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        Object old = cache.put(key, value);
        while (cache.size() > maxSize) {
            Map.Entry<Object, Object> eldest = cache.entrySet().iterator().next();
            cache.remove(eldest.getKey());
        }
        return old;
    }
}
