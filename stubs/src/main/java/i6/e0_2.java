// Stand-in for Glide's UriLoader under its R8 name (Glide).
package i6;

public final class e0_2 implements s_2 {
    public final d0_2 a;

    public e0_2(d0_2 factory) {
        a = factory;
    }
}
