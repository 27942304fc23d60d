// Stand-in for the androidx.viewpager2 accessibility provider under its R8 name: compile-only.
package androidx.viewpager2.widget;

public class k_2 {
    /** The ViewPager2. */
    public q_2 f;
}
