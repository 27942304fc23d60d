// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemDecoration under its R8 name: draws nothing.
package androidx.recyclerview.widget;

public abstract class c0_2 {
}
