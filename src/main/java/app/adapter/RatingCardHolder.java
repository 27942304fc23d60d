/*
 * Holds the views of a rating card: photo, rating bar, user name and comment. The constructor
 * assigns none of them, so each stays null until set from outside.
 */
package app.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class RatingCardHolder extends RecyclerView.ViewHolder {

    public RoundedImageView photo;
    public RatingBar ratingBar;
    public TextView userName;
    public TextView comment;

    public RatingCardHolder(View view) {
        super(view);
    }
}
