/*
 * Caches the views of one saved-playlist row: four cover tiles, the title text and a more button,
 * each found once by id when the holder is created so binding needs no further lookups.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

public final class MyPlaylistViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout row;
    public final RoundedImageView image1;
    public final RoundedImageView image2;
    public final RoundedImageView image3;
    public final RoundedImageView image4;
    public final TextView title;
    public final ImageView button;

    /**
     * findViewById returns null for an id the inflated layout lacks, so the row layout must
     * contain all seven ids or the matching field stays null.
     */
    public MyPlaylistViewHolder(View view) {
        super(view);
        row = view.findViewById(R.id.ll_my_playlist);
        image1 = view.findViewById(R.id.iv_my_playlist_1);
        image2 = view.findViewById(R.id.iv_my_playlist_2);
        image3 = view.findViewById(R.id.iv_my_playlist_3);
        image4 = view.findViewById(R.id.iv_my_playlist_4);
        title = view.findViewById(R.id.tv_my_playlist);
        button = view.findViewById(R.id.iv_my_playlist_more);
    }
}
