// Stand-in for Glide's MultiModelLoaderFactory under its R8 name (Glide).
package i6;

public final class y_2 {
}
