// Stand-in for AndroidX core ViewCompat under its R8 name (static map a; l = offsetLeftAndRight).
package t0;

import android.view.View;

import java.util.WeakHashMap;

public final class a1_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private a1_2() {
    }

    /** offsetLeftAndRight */
    public static void l(int offset, View view) {
        view.offsetLeftAndRight(offset);
    }
}
