/*
 * Caches the four views of a news row, looked up once by id in the constructor, so binding code
 * sets title, subtitle and image without repeating findViewById; an id absent from the layout
 * leaves its field null.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final LinearLayout container;
    public final RoundedImageView imageView;
    public final TextView subtitleView;

    public NewsViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.tv_title_news);
        container = itemView.findViewById(R.id.ll_news);
        imageView = itemView.findViewById(R.id.iv_image_news);
        subtitleView = itemView.findViewById(R.id.tv_SubTitle_news);
    }
}
