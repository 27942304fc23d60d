// Stand-in for AndroidX core ViewCompat insets dispatch (renamed package insets): the insets pass through unchanged.
package insets;

import android.view.View;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        return insets;
    }

    public static InsetsCompat dispatchApplyWindowInsets(View view, InsetsCompat insets) {
        return insets;
    }
}
