// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its R8 name: the supertype of RecyclerView.Adapter, which does the work.
package androidx.recyclerview.widget;

public abstract class s0_2 {
}
