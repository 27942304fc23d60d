/*
 * Looks up every view SongAdapter binds for an online song once, when the row is inflated from
 * row_songs.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

/**
 * Row of an online song in SongAdapter.
 */
public final class OnlineSongViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout row;
    public final RoundedImageView cover;
    public final TextView title;
    public final TextView artist;
    /**
     * Shown and animated only for the song playing now; SongAdapter stops it otherwise so a
     * recycled row does not keep animating.
     */
    public final EqualizerView equalizer;
    /**
     * Hidden when downloads are off; its image switches between download_on and ic_download by the
     * song's isDownloaded flag.
     */
    public final ImageView downloadIcon;
    /**
     * Gets SongActionListener mode 1, while the whole row gets 0 and the download icon gets 2.
     */
    public final ImageView optionButton;

    public OnlineSongViewHolder(View view) {
        super(view);
        row = view.findViewById(R.id.ll_songs);
        cover = view.findViewById(R.id.iv_songs);
        title = view.findViewById(R.id.tv_songs_name);
        artist = view.findViewById(R.id.tv_songs_cat);
        equalizer = view.findViewById(R.id.equalizer_songs);
        downloadIcon = view.findViewById(R.id.iv_songs_download);
        optionButton = view.findViewById(R.id.iv_songs_option);
    }
}
