// Stand-in for AndroidX core ObjectsCompat under its R8 name.
package s0;

import java.util.Objects;

public final class b_2 {
    private b_2() {
    }

    /** equals */
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
