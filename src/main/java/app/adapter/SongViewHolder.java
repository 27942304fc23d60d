/*
 * Holds a song row view whose title, subtitle and image fields are left null by the constructor,
 * so callers must assign them before binding.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class SongViewHolder extends RecyclerView.ViewHolder {

    public TextView title, subtitle;
    public RoundedImageView image;

    public SongViewHolder(View view) {
        super(view);
    }
}
