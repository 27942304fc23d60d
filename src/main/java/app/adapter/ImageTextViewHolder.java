/*
 * ViewHolder pairing a rounded image with a title inside a container layout; fields remain null
 * until the creating adapter finds and assigns them.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public RoundedImageView image;
    public TextView title;
    public ImageTextViewHolder(View itemView) {
        super(itemView);
    }
}
