/*
 * Caches the row's rounded image and title views, found once by id in the constructor, so binding
 * a recycled row reuses them instead of searching the layout again.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

public final class HomePlaylistHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView image;
    public final TextView title;

    public HomePlaylistHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_home_playlist);
        title = itemView.findViewById(R.id.tv_home_playlist);
    }
}
