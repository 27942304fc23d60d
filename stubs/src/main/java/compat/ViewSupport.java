// Stand-in for AndroidX core ViewCompat (renamed package compat).
package compat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<View, Object> TAGS = new WeakHashMap<>();

    private ViewSupport() {
    }

    /** dispatchApplyWindowInsets: the insets pass through unchanged. */
    public static WindowInsetsWrapper dispatchInsets(View view, WindowInsetsWrapper insets) {
        // The view is never called, while ViewCompat dispatches the insets to it.
        return insets;
    }
}
