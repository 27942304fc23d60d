// Stand-in for AndroidX core AccessibilityViewCommand under its R8 name: compile-only.
package u0;

import android.view.View;

public interface w_2 {
    /** perform */
    boolean u(View view);
}
