// Stand-in for AndroidX core WindowInsetsCompat.BuilderImpl (renamed package insets): collects the system window insets.
package insets;

import graphics.InsetsValue;

public class InsetsBuilderImpl {
    protected InsetsValue systemWindowInsets = InsetsValue.NONE;

    public InsetsBuilderImpl() {
    }

    public InsetsBuilderImpl(t0.n2_2 insets) {
        if (insets instanceof InsetsCompat) {
            InsetsCompat c = (InsetsCompat) insets;
            systemWindowInsets = InsetsValue.of(c.getLeft(), c.getTop(), c.getRight(), c.getBottom());
        }
    }

    public void setSystemWindowInsets(InsetsValue insets) {
        systemWindowInsets = insets == null ? InsetsValue.NONE : insets;
    }
}
