/*
 * Holds the state used for a DivPager view's pages: the binder, the pager definition and view, an
 * expression resolver, the page width, spacing and offset, the orientation and a SparseArray of
 * per-page translations. The constructor stores each argument unchanged in a final field.
 */
package app.ui.binding;

import android.util.SparseArray;

import androidx.viewpager2.widget.l_2;

import com.yandex.div.core.view2.divs.DivPagerBinder;
import com.yandex.div.core.view2.divs.widgets.DivPagerView;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div2.DivPager;

public final class PagerTransformer implements l_2 {
    public final DivPagerBinder binder;
    public final DivPager div;
    public final float pageOffset;
    public final float pageSpacing;
    public final DivPagerView pagerView;
    public final DivPager.Orientation orientation;
    /**
     * Kept by reference, so entries the caller puts into the SparseArray later show through this
     * field.
     */
    public final SparseArray pageTranslations;
    public final float pageWidth;
    public final ExpressionResolver resolver;

    public PagerTransformer(DivPagerBinder binder, DivPager div, DivPagerView pagerView, ExpressionResolver resolver, float pageWidth, float pageSpacing, float pageOffset, DivPager.Orientation orientation, SparseArray pageTranslations) {
        this.binder = binder;
        this.div = div;
        this.pagerView = pagerView;
        this.resolver = resolver;
        this.pageWidth = pageWidth;
        this.pageSpacing = pageSpacing;
        this.pageOffset = pageOffset;
        this.orientation = orientation;
        this.pageTranslations = pageTranslations;
    }
}
