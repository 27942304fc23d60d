// Stand-in for Picasso's LruCache under a renamed package: a bitmap cache of maxSize bytes.
package cache;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxSize) {
        super(Math.max(1, maxSize));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
