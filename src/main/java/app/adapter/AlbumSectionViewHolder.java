/*
 * ViewHolder for a titled section that embeds a nested RecyclerView with its HomeGridAdapter; the
 * constructor only binds the root view, so the creator assigns every field.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeGridAdapter;

public final class AlbumSectionViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView title;
    public RecyclerView recyclerView;
    public HomeGridAdapter adapter;
    public AlbumSectionViewHolder(View itemView) {
        super(itemView);
    }
}
