// Stand-in for AndroidX core WindowInsetsCompat.Impl (renamed package compat).
package compat;

import graphics.InsetsValue;

public class InsetsImpl {
    private final InsetsValue systemInsets;

    public InsetsImpl(InsetsValue systemInsets) {
        this.systemInsets = systemInsets;
    }

    public InsetsValue getSystemInsets() {
        return systemInsets;
    }

    public WindowInsetsWrapper consumeSystemInsets() {
        return new WindowInsetsWrapper(InsetsValue.NONE);
    }
}
