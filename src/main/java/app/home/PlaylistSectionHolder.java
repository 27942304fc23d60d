/*
 * Holds a row's container, title, nested RecyclerView and a HomeItemAdapter as public fields, all
 * left null by the constructor until assigned.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistSectionHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView title;
    public RecyclerView list;
    public HomeItemAdapter adapter;

    public PlaylistSectionHolder(View itemView) {
        super(itemView);
    }
}
