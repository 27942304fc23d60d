// Stand-in for a Glide pooled object under a renamed package.
package pooling;

public final class ObjectPool {
}
