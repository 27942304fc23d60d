package app.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class RatingCardHolder extends RecyclerView.ViewHolder {

    public RoundedImageView coverImage;
    public RatingBar ratingBar;
    public TextView titleText;
    public TextView subtitleText;

    /**
     * Fields stay null until assigned outside this constructor.
     */
    public RatingCardHolder(View view) {
        super(view);
    }
}
