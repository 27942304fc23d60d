// Stand-in for AndroidX core ViewCompat.getLayoutDirection under its R8 name.
package t0;

import android.view.View;

public final class j0_2 {
    private j0_2() {
    }

    public static int d(View view) {
        return view.getLayoutDirection();
    }
}
