// Stand-in for AndroidX core WindowInsetsCompat.BuilderImpl29 under its R8 name.
package t0;

public class d2_2 extends f2_2 {
    public d2_2() {
    }

    public d2_2(n2_2 insets) {
        super(insets);
    }
}
