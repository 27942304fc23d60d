// Stand-in for androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup under its R8 name: c(position) = getSpanSize.
package androidx.recyclerview.widget;

public abstract class x_2 {
    /** getSpanSize */
    public abstract int c(int position);
}
