// Stand-in for androidx.fragment.app.FragmentManagerViewModel under its R8 name (AndroidX fragment): compile-only.
package androidx.fragment.app;

public class x0_2 extends androidx.lifecycle.x0_2 {
    public final boolean a;

    public x0_2(boolean stateAutomaticallySaved) {
        this.a = stateAutomaticallySaved;
    }
}
