/*
 * Holds a row that shows a native ad, finding its ad container once at creation so binding code
 * can reach it directly.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout adContainer;
    public boolean isLoaded = false;

    public NativeAdViewHolder(View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.rl_native_ad);
    }
}
