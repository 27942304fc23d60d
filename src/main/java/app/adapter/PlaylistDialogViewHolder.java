/*
 * Holds the single title TextView of a playlist dialog row, looked up once when the holder is
 * created.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

public final class PlaylistDialogViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public PlaylistDialogViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.textView_playlist_dialog);
    }
}
