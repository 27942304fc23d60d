// Stand-in for AndroidX core OnApplyWindowInsetsListener (renamed package insets).
package insets;

import android.view.View;

public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
