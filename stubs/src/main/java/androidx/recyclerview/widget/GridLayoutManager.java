// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX recyclerview): span count (R8 field q_3) and span size lookup (R8 field v) for the RecyclerView's grid layout.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    /** The span count. */
    public int q_3;
    /** The span size lookup. */
    public x_2 v = new DefaultSpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        q_3 = spanCount;
    }

    public void setSpanSizeLookup(x_2 lookup) {
        v = lookup == null ? new DefaultSpanSizeLookup() : lookup;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public abstract static class SpanSizeLookup extends x_2 {
        public abstract int getSpanSize(int position);

        @Override
        public int c(int position) {
            return getSpanSize(position);
        }
    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    }
}
