/*
 * Holds the widgets of one audio list row, looked up once by id when the holder is created, so
 * binding code can set the cover, name, category, equalizer and play, option and move buttons
 * without searching the view again. Every field is public and final, and an id missing from the
 * inflated layout leaves its field null.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class AudioListHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout rowLayout;
    public final RoundedImageView coverImage;
    public final EqualizerView equalizer;
    public final TextView nameText;
    public final TextView categoryText;
    public final ImageView playButton;
    public final ImageView optionButton;
    public final ImageView moveButton;

    public AudioListHolder(View view) {
        super(view);
        rowLayout = view.findViewById(R.id.rl_audio_list);
        coverImage = view.findViewById(R.id.iv_audio_list);
        equalizer = view.findViewById(R.id.equalizer_audio_list);
        nameText = view.findViewById(R.id.tv_audio_list_name);
        categoryText = view.findViewById(R.id.tv_audio_list_cat);
        playButton = view.findViewById(R.id.iv_audio_list_play);
        optionButton = view.findViewById(R.id.iv_list_option);
        moveButton = view.findViewById(R.id.iv_list_move);
    }
}
