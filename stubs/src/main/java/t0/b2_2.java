// Stand-in for AndroidX core WindowInsetsCompat.BuilderImpl20 under its R8 name.
package t0;

public class b2_2 extends f2_2 {
    public b2_2() {
    }

    public b2_2(n2_2 insets) {
        super(insets);
    }
}
