// Stand-in for Glide's MemoryCache trimming methods under a renamed package.
package cache;

public interface CacheTrimmer {
    void clearMemory();

    void trimMemory(int level);
}
