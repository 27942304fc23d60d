/*
 * Groups the views of a recently played row, including rating, delete, date and an ad container
 * that NativeAdLoadListener fills with a native ad. The constructor assigns no field, so each
 * stays null until code outside sets it.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class RecentHolder extends RecyclerView.ViewHolder {

    public RoundedImageView coverImage;
    public LinearLayout infoLayout;
    public TextView titleText;
    public TextView artistText;
    public TextView durationText;
    public TextView countText;
    public ImageView favoriteButton;
    public ImageView downloadButton;
    public ImageView shareButton;
    public RelativeLayout rowLayout;
    public EqualizerView equalizer;
    public RatingBar ratingBar;
    public ImageView deleteButton;
    public TextView dateText;
    public RelativeLayout adContainer;

    public RecentHolder(View view) {
        super(view);
    }
}
