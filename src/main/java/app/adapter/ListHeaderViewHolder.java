/*
 * ViewHolder for a header row with a title, container and nested RecyclerView; the creating
 * adapter assigns all three after construction.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView title;
    public RecyclerView recyclerView;
    public ListHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
