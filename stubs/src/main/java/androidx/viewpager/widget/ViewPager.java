// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX viewpager): shows the current page of its adapter (neighbours made off-screen) and reports page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import o2.a_2;

/**
 * Keeps the adapter pages for the current position and one neighbour on each side. setAdapter,
 * setCurrentItem and dataSetChanged each end in populate, which destroys pages outside that window
 * and instantiates missing ones inside a single startUpdate/finishUpdate pair. onLayout then
 * shifts each child by its page's distance from current. Unlike the AndroidX ViewPager, this stub
 * has no touch handling, so pages change only through setCurrentItem.
 */
public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private static final class Page {
        final Object object;
        int position;

        Page(Object object, int position) {
            this.object = object;
            this.position = position;
        }
    }

    private a_2 adapter;
    private int current;
    private int pageMargin;
    /**
     * Fixed at one here, with no setter to change it.
     */
    private int offscreenLimit = 1;
    private final ArrayList<Page> pages = new ArrayList<>();
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(a_2 newAdapter) {
        if (adapter != null) {
            adapter.detach(this);
            adapter.startUpdate(this);
            for (Page page : pages) {
                adapter.destroyItem(this, page.position, page.object);
            }
            adapter.finishUpdate(this);
            pages.clear();
            removeAllViews();
        }
        adapter = newAdapter;
        current = 0;
        if (adapter != null) {
            adapter.attach(this);
            populate();
        }
        requestLayout();
    }

    public a_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * The smoothScroll flag is ignored and the page jumps at once. Unlike AndroidX, no listener
     * here ever hears onPageScrollStateChanged.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current && !pages.isEmpty()) {
            return;
        }
        current = item;
        populate();
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageSelected(item);
            l.onPageScrolled(item, 0f, 0);
        }
        requestLayout();
    }

    public void setPageMargin(int marginPixels) {
        pageMargin = marginPixels;
        requestLayout();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void dataSetChanged() {
        if (adapter == null) {
            return;
        }
        adapter.startUpdate(this);
        for (Page page : new ArrayList<>(pages)) {
            int newPosition = adapter.getItemPosition(page.object);
            if (newPosition == a_2.POSITION_NONE) {
                pages.remove(page);
                adapter.destroyItem(this, page.position, page.object);
            } else if (newPosition >= 0) {
                page.position = newPosition;
            }
        }
        adapter.finishUpdate(this);
        current = Math.max(0, Math.min(current, adapter.getCount() - 1));
        populate();
        requestLayout();
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int from = Math.max(0, current - offscreenLimit), to = Math.min(count - 1, current + offscreenLimit);
        adapter.startUpdate(this);
        for (Page page : new ArrayList<>(pages)) {
            if (page.position < from || page.position > to) {
                pages.remove(page);
                adapter.destroyItem(this, page.position, page.object);
            }
        }
        for (int p = from; p <= to; p++) {
            if (find(p) == null) {
                pages.add(new Page(adapter.instantiateItem(this, p), p));
            }
        }
        adapter.finishUpdate(this);
    }

    private Page find(int position) {
        for (Page page : pages) {
            if (page.position == position) {
                return page;
            }
        }
        return null;
    }

    private Page pageOf(View child) {
        for (Page page : pages) {
            if (adapter.isViewFromObject(child, page.object)) {
                return page;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = getDefaultSize(0, widthSpec), h = getDefaultSize(0, heightSpec);
        int childW = MeasureSpec.makeMeasureSpec(Math.max(0, w - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int childH = MeasureSpec.makeMeasureSpec(Math.max(0, h - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childW, childH);
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Page page = adapter == null ? null : pageOf(child);
            int offset = page == null ? 0 : (page.position - current) * (width + pageMargin);
            int left = getPaddingLeft() + offset;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }
}
