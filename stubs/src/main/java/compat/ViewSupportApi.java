// Stand-in for AndroidX core ViewCompat API helpers (renamed package compat).
package compat;

import android.view.View;

public final class ViewSupportApi {
    private ViewSupportApi() {
    }

    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
