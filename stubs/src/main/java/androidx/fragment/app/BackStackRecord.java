// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX fragment): a fragment transaction of a FragmentManager.
package androidx.fragment.app;

public class BackStackRecord extends a_2 {
    public BackStackRecord(FragmentManager manager) {
        super(manager);
    }
}
