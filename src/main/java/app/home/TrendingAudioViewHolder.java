/*
 * Holds the views of one trending row, found once by id when the holder is created. It reuses the
 * recent row's ids for the shared views, so the trending layout must define those ids too. Here
 * tv_recent_cat receives the rank text rather than a category.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class TrendingAudioViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final ImageView moreButton;
    public final RoundedImageView thumbnail;
    public final TextView rankText;
    public final ImageView playView;
    public final ImageView playView2;
    public final EqualizerView equalizerView;
    /**
     * Typed as ImageView; the adapter only toggles its visibility, so any view type with that id
     * works at runtime only if it is an ImageView.
     */
    public final ImageView trendingBadge;

    public TrendingAudioViewHolder(@NonNull View v) {
        super(v);
        thumbnail = v.findViewById(R.id.iv_recent);
        moreButton = v.findViewById(R.id.iv_recent_more);
        titleText = v.findViewById(R.id.tv_recent_song);
        rankText = v.findViewById(R.id.tv_recent_cat);
        equalizerView = v.findViewById(R.id.equalizer_view);
        playView = v.findViewById(R.id.iv_play_view);
        playView2 = v.findViewById(R.id.iv_play_view_2);
        trendingBadge = v.findViewById(R.id.tv_trending);
    }
}
