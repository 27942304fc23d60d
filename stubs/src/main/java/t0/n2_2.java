// Stand-in for AndroidX core WindowInsetsCompat under its R8 name: system window insets and a consumed flag.
package t0;

import graphics.InsetsValue;

public class n2_2 {
    /** The impl; m() = isConsumed. */
    public final Impl a;
    protected final InsetsValue systemWindowInsets;

    public n2_2(InsetsValue systemWindowInsets, boolean consumed) {
        this.systemWindowInsets = systemWindowInsets == null ? InsetsValue.NONE : systemWindowInsets;
        this.a = new Impl(consumed);
    }

    /** getSystemWindowInsetTop */
    public int d() {
        return systemWindowInsets.top;
    }

    public static class Impl {
        private final boolean consumed;

        Impl(boolean consumed) {
            this.consumed = consumed;
        }

        public boolean m() {
            return consumed;
        }

        public boolean isConsumed() {
            return consumed;
        }
    }
}
