// Stand-in for androidx.lifecycle.ReportFragment under its R8 name: an empty framework fragment.
package androidx.lifecycle;

/**
 * Dispatches no lifecycle events, unlike AndroidX's ReportFragment.
 */
public class n0_2 extends android.app.Fragment {
    public final int a;

    public n0_2() {
        this(0);
    }

    public n0_2(int kind) {
        this.a = kind;
    }
}
