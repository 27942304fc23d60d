/*
 * ViewHolder for a titled list section embedding a RecyclerView with its HomeListAdapter; the
 * constructor only binds the root view, leaving every field to the creator.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeListAdapter;

public final class ListSectionViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView title;
    public RecyclerView recyclerView;
    public HomeListAdapter adapter;
    public ListSectionViewHolder(View itemView) {
        super(itemView);
    }
}
