// Stand-in for androidx.nemosofts.view.enchanted.EnchantedViewPager (the app maker's UI library): a ViewPager (no page effects).
package androidx.nemosofts.view.enchanted;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class EnchantedViewPager extends ViewPager {
    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
