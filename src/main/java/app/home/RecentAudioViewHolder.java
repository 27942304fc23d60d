/*
 * Holds the views of one recent row, looked up once by id when the holder is made, so binding only
 * sets values. If an id is absent from the inflated layout, the matching field is null and the
 * first bind that uses it throws NullPointerException.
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

public final class RecentAudioViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final ImageView moreButton;
    public final RoundedImageView thumbnail;
    public final TextView categoryText;
    /**
     * Both play images are shown or hidden together, always opposite to the equalizer.
     */
    public final ImageView playView;
    public final ImageView playView2;
    public final EqualizerView equalizerView;

    public RecentAudioViewHolder(@NonNull View v) {
        super(v);
        thumbnail = v.findViewById(R.id.iv_recent);
        moreButton = v.findViewById(R.id.iv_recent_more);
        titleText = v.findViewById(R.id.tv_recent_song);
        categoryText = v.findViewById(R.id.tv_recent_cat);
        equalizerView = v.findViewById(R.id.equalizer_view);
        playView = v.findViewById(R.id.iv_play_view);
        playView2 = v.findViewById(R.id.iv_play_view_2);
    }
}
