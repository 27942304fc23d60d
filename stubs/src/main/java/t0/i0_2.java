// Stand-in for AndroidX core ViewCompat.getFitsSystemWindows under its R8 name.
package t0;

import android.view.View;

public final class i0_2 {
    private i0_2() {
    }

    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }
}
