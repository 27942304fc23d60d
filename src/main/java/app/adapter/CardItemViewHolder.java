/*
 * ViewHolder for one card row with a container, rounded image, CardView and title; the constructor
 * sets none of them, so they stay null until the creator looks them up.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public RoundedImageView image;
    public CardView card;
    public TextView title;

    public CardItemViewHolder(View itemView) {
        super(itemView);
    }
}
