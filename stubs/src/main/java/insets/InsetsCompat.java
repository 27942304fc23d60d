// Stand-in for AndroidX core WindowInsetsCompat (renamed package insets): the same insets as t0.n2_2, read by edge.
package insets;

import graphics.InsetsValue;

public class InsetsCompat extends t0.n2_2 {
    public final Impl impl = a;

    public InsetsCompat(InsetsValue systemWindowInsets, boolean consumed) {
        super(systemWindowInsets, consumed);
    }

    public int getLeft() {
        return systemWindowInsets.left;
    }

    public int getTop() {
        return systemWindowInsets.top;
    }

    public int getRight() {
        return systemWindowInsets.right;
    }

    public int getBottom() {
        return systemWindowInsets.bottom;
    }
}
