// Stand-in for AndroidX core WindowInsetsCompat (renamed package compat): system window insets by edge.
package compat;

import graphics.InsetsValue;

public class WindowInsetsWrapper {
    public final InsetsImpl impl;

    public WindowInsetsWrapper(InsetsValue systemInsets) {
        impl = new InsetsImpl(systemInsets == null ? InsetsValue.NONE : systemInsets);
    }

    public int getLeft() {
        return impl.getSystemInsets().left;
    }

    public int getTop() {
        return impl.getSystemInsets().top;
    }

    public int getRight() {
        return impl.getSystemInsets().right;
    }

    public int getBottom() {
        return impl.getSystemInsets().bottom;
    }
}
