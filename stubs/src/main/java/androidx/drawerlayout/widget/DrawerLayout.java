// Stand-in for androidx.drawerlayout.widget.DrawerLayout (AndroidX drawerlayout): children with a start/end layout_gravity are drawers, shown when open and gone when closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;
    public static final int LOCK_MODE_UNDEFINED = 3;
    public static final int STATE_IDLE = 0;

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        boolean open;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();
    private int lockMode = LOCK_MODE_UNLOCKED;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawerView(child) && !isOpen(child)) {
            // Closed drawers are GONE here; AndroidX keeps them laid out and moves them
            // off-screen.
            child.setVisibility(GONE);
        }
    }

    private static boolean isOpen(View drawer) {
        return drawer.getLayoutParams() instanceof LayoutParams && ((LayoutParams) drawer.getLayoutParams()).open;
    }

    private int absoluteGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    boolean isDrawerView(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (!(lp instanceof FrameLayout.LayoutParams)) {
            return false;
        }
        int g = absoluteGravity(((FrameLayout.LayoutParams) lp).gravity);
        return g == Gravity.LEFT || g == Gravity.RIGHT;
    }

    /** findDrawerWithGravity */
    public View f(int gravity) {
        int wanted = absoluteGravity(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && absoluteGravity(((FrameLayout.LayoutParams) child.getLayoutParams()).gravity) == wanted) {
                return child;
            }
        }
        return null;
    }

    /** isDrawerOpen(View) */
    public static boolean o(View drawer) {
        return isOpen(drawer);
    }

    public boolean isDrawerOpen(View drawer) {
        return isOpen(drawer);
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = f(gravity);
        return drawer != null && isOpen(drawer);
    }

    public void openDrawer(View drawer) {
        if (!isDrawerView(drawer) || isOpen(drawer)) {
            return;
        }
        ((LayoutParams) drawer.getLayoutParams()).open = true;
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        for (DrawerListener l : new ArrayList<>(listeners)) {
            l.onDrawerSlide(drawer, 1f);
            l.onDrawerOpened(drawer);
        }
    }

    public void openDrawer(int gravity) {
        View drawer = f(gravity);
        if (drawer != null) {
            openDrawer(drawer);
        }
    }

    /** closeDrawer(View, animate) */
    public void c(View drawer, boolean animate) {
        // The animate flag is ignored here, so every close is immediate.
        if (!isDrawerView(drawer) || !isOpen(drawer)) {
            return;
        }
        ((LayoutParams) drawer.getLayoutParams()).open = false;
        drawer.setVisibility(GONE);
        for (DrawerListener l : new ArrayList<>(listeners)) {
            l.onDrawerSlide(drawer, 0f);
            l.onDrawerClosed(drawer);
        }
    }

    public void closeDrawer(View drawer) {
        c(drawer, true);
    }

    public void closeDrawer(int gravity) {
        View drawer = f(gravity);
        if (drawer != null) {
            c(drawer, true);
        }
    }

    /** closeDrawers */
    public void d() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child)) {
                c(child, false);
            }
        }
    }

    public void setDrawerLockMode(int lockMode) {
        this.lockMode = lockMode;
        // Only LOCK_MODE_LOCKED_CLOSED acts here; AndroidX also opens the drawers on
        // LOCK_MODE_LOCKED_OPEN.
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            d();
        }
    }

    /** getDrawerLockMode(View) */
    public int j(View drawer) {
        // One mode covers all drawers here and the argument is ignored; AndroidX tracks a lock
        // mode for each edge.
        return lockMode;
    }

    public void addDrawerListener(DrawerListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
