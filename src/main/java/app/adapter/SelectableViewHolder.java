/*
 * Holds one selectable song row: image, title, subtitle and the checkbox, each found by id from
 * the inflated view when the holder is created.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

public final class SelectableViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout row;
    public final RoundedImageView image;
    public final TextView title;
    public final TextView subtitle;
    /**
     * SelectableClickListener both reads and sets this box, so after every click it matches
     * whether the song's id is in the adapter's selectedIds.
     */
    public final CheckBox checkBox;

    public SelectableViewHolder(View view) {
        super(view);
        row = view.findViewById(R.id.ll_selectable);
        image = view.findViewById(R.id.iv_selectable);
        title = view.findViewById(R.id.tv_selectable_title);
        subtitle = view.findViewById(R.id.tv_selectable_sub);
        checkBox = view.findViewById(R.id.cb_selectable);
    }
}
