// Stand-in for AndroidX core OnApplyWindowInsetsListener (renamed package compat).
package compat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
