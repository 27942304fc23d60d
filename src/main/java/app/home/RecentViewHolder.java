/*
 * Looks up the views of one recent row once, when the holder is built, so binding reuses them
 * instead of searching the layout each time. A field is null if the inflated layout lacks its id.
 */
package app.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class RecentViewHolder extends RecyclerView.ViewHolder {

    public final RoundedImageView coverImage;
    public final EqualizerView equalizer;
    public final TextView title;
    public final FrameLayout playButton;
    public final ImageView playIcon;

    public RecentViewHolder(View view) {
        super(view);
        coverImage = view.findViewById(R.id.iv_recently);
        equalizer = view.findViewById(R.id.equalizer_recently);
        title = view.findViewById(R.id.tv_recently_name);
        playButton = view.findViewById(R.id.fl_recently_play);
        playIcon = view.findViewById(R.id.iv_recently_play);
    }
}
