/*
 * Row holder for a RecyclerView, with a container field that callers assign and a checked flag
 * that starts false.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout container;
    public boolean checked = false;

    public LayoutViewHolder(View view) {
        super(view);
    }
}
