/*
 * Holds a song row's container, title and nested RecyclerView; the constructor leaves all three
 * null until they are assigned.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SongListHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView title;
    public RecyclerView list;

    public SongListHolder(View itemView) {
        super(itemView);
    }
}
