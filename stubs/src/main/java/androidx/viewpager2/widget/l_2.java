// Stand-in for androidx.viewpager2.widget.ViewPager2.PageTransformer under its R8 name: compile-only marker.
package androidx.viewpager2.widget;

public interface l_2 {
}
