// Stand-in for AndroidX core OnApplyWindowInsetsListener under its R8 name: compile-only.
package t0;

import android.view.View;

public interface y_2 {
    /** onApplyWindowInsets */
    n2_2 p(View view, n2_2 insets);
}
