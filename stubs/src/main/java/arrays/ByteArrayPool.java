// Stand-in for Glide's ArrayPool (byte arrays) under a renamed package.
package arrays;

public final class ByteArrayPool {
}
