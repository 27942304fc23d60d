/*
 * Holds the ad slot of a gallery row: NativeAdListener fills adContainer on a load and clears
 * adLoaded when no ad arrives.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public boolean adLoaded;
    public RelativeLayout adContainer;

    public AdViewHolder(View itemView) { super(itemView); }
}
