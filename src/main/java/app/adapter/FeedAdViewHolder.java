/*
 * Row holder for a feed ad slot. It finds the rl_native_ad container once when created and carries
 * an adLoaded flag that starts false.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

public final class FeedAdViewHolder extends RecyclerView.ViewHolder {

    public boolean adLoaded;
    public final RelativeLayout adContainer;

    public FeedAdViewHolder(View view) {
        super(view);
        adContainer = view.findViewById(R.id.rl_native_ad);
    }
}
