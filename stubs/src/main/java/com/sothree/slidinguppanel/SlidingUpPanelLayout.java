// Stand-in for com.sothree.slidinguppanel.SlidingUpPanelLayout (SlidingUpPanel): child 0 is the content, child 1 the panel; keeps the panel state, lays the panel out for it and tells the listeners on change.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * No touch dragging here: only setPanelState moves the panel, unlike the library, where the user
 * drags it.
 */
public class SlidingUpPanelLayout extends ViewGroup {
    public enum PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    // R8 names: a = state changed, b = slide offset (0 collapsed, 1 expanded).
    public interface PanelSlideListener {
        void b(float slideOffset);

        void a(PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState state = PanelState.COLLAPSED;
    private int panelHeight;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panelHeight = Math.round(68 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("umanoPanelHeight".equals(attrs.getAttributeName(i)) && attrs.getAttributeNameResource(i) != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
                panelHeight = a.getDimensionPixelSize(0, panelHeight);
                a.recycle();
            }
        }
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        // Null and DRAGGING are ignored here, where the library throws IllegalArgumentException.
        if (newState == null || newState == PanelState.DRAGGING || newState == state) return;
        state = newState;
        // The panel jumps straight to its place; the library animates it, reporting in-between
        // slide offsets.
        requestLayout();
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            if (newState != PanelState.HIDDEN) listener.b(newState == PanelState.COLLAPSED ? 0f : 1f);
            listener.a(newState);
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    private int visiblePanel(int height) {
        switch (state) {
            case HIDDEN: return 0;
            case COLLAPSED: return Math.min(panelHeight, height);
            default: return height;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeight = i == 0 && state != PanelState.HIDDEN && getChildCount() > 1 ? Math.max(0, height - panelHeight) : height;
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = i == 0 ? 0 : height - visiblePanel(height);
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
