/*
 * Holds the views of one offline song row. They are found once by id in the constructor, so
 * OfflineSongAdapter can set text, images, colours and listeners on each bind without searching
 * again.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class OfflineSongViewHolder extends RecyclerView.ViewHolder {

    public final ImageView cover;
    public final ImageView optionButton;
    /**
     * Shown on idle rows. On the playing row it is made INVISIBLE rather than GONE while equalizer
     * shows, so the row keeps its layout.
     */
    public final ImageView playButton;
    public final TextView artist;
    public final EqualizerView equalizer;
    public final TextView title;
    public final RelativeLayout layout;

    public OfflineSongViewHolder(View view) {
        super(view);
        layout = view.findViewById(R.id.ll_off_songlist);
        title = view.findViewById(R.id.tv_off_songlist_name);
        equalizer = view.findViewById(R.id.equalizer_view_off);
        artist = view.findViewById(R.id.tv_off_songlist_art);
        cover = view.findViewById(R.id.iv_off_songlist);
        optionButton = view.findViewById(R.id.iv_off_songlist_option);
        playButton = view.findViewById(R.id.iv_audio_play_off);
    }
}
