// Stand-in for AndroidX core WindowInsetsCompat.BuilderImpl30 under its R8 name.
package t0;

public class e2_2 extends f2_2 {
    public e2_2() {
    }

    public e2_2(n2_2 insets) {
        super(insets);
    }
}
