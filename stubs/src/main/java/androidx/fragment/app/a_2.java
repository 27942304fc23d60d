// Stand-in for androidx.fragment.app.BackStackRecord under its R8 name (AndroidX fragment): a fragment transaction; the work is in FragmentTransaction.
package androidx.fragment.app;

public class a_2 extends FragmentTransaction {
    public a_2(v0_2 manager) {
        super(manager);
    }
}
