// Stand-in for AndroidX core WindowInsetsCompat.BuilderImpl under its R8 name: b() = build.
package t0;

import insets.InsetsBuilderImpl;
import insets.InsetsCompat;

public class f2_2 extends InsetsBuilderImpl {
    public f2_2() {
    }

    public f2_2(n2_2 insets) {
        super(insets);
    }

    public n2_2 b() {
        return new InsetsCompat(systemWindowInsets, false);
    }
}
