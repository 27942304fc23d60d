/*
 * ViewHolder holding an ad container and an adLoaded flag; the constructor sets neither, so the
 * creating adapter must.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdContainerViewHolder extends RecyclerView.ViewHolder {
    public boolean adLoaded;
    public RelativeLayout adContainer;
    public AdContainerViewHolder(View view) {
        super(view);
    }
}
