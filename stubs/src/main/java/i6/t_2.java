// Stand-in for Glide's ModelLoaderFactory under its R8 name (Glide): f(multiFactory) = build, n() = teardown.
package i6;

public interface t_2 {
    s_2 f(y_2 multiFactory);

    void n();
}
