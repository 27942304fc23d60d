// Stand-in for androidx.fragment.app.FragmentManager (AndroidX fragment): the manager itself; all work is in v0_2, its R8 name.
package androidx.fragment.app;

public class FragmentManager extends v0_2 {
    FragmentManager(FragmentActivity host) {
        super(host);
    }
}
