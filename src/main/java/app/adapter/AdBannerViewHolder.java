/*
 * ViewHolder with an ad container layout and an adLoaded flag, left null and false until the
 * adapter assigns them.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdBannerViewHolder extends RecyclerView.ViewHolder {
    public boolean adLoaded;
    public RelativeLayout adContainer;
    public AdBannerViewHolder(View view) {
        super(view);
    }
}
