// Stand-in for androidx.viewpager2.widget.ViewPager2 under its R8 name: compile-only (current item, user-input flag).
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class q_2 extends FrameLayout {
    /** userInputEnabled */
    public boolean s = true;
    private int currentItem;

    public q_2(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** setCurrentItemInternal */
    public void d(int item, boolean smoothScroll) {
        // Ignores smoothScroll and only clamps below zero here; ViewPager2 also clamps to the
        // adapter's last item.
        currentItem = Math.max(0, item);
    }
}
