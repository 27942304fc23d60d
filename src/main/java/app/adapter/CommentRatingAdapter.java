/*
 * Shows reviews as rows with user name, comment, rating and photo, followed by one extra footer
 * row with a progress bar. The item count is always one more than the list size, and the view type
 * tells the footer (0, at index size) from review rows (1). Binding reads each review at the
 * holder's adapter position and loads the photo through ImageLoader, hiding the footer's progress
 * bar when the list is empty.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.ArrayList;

import app.image.ImageLoader;
import app.image.ImageRequest;
import app.model.Review;
import lantevik.tamilaudiopro.activity.CommentActivity;

public final class CommentRatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public final ArrayList<Review> items;

    public CommentRatingAdapter(CommentActivity commentActivity, ArrayList<Review> items) {
        this.items = items;
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows are inserted or removed before
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The extra row after the last item is the progress footer
        return position == items.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Review rows inflate the comment layout and look up their four views here; the footer
        // uses the progress bar layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment_rating, parent, false);
            RatingCardHolder ratingCardHolder = new RatingCardHolder(view);
            ratingCardHolder.userName = view.findViewById(R.id.tv_comment_user_name);
            ratingCardHolder.comment = view.findViewById(R.id.tv_comment_user);
            ratingCardHolder.photo = view.findViewById(R.id.iv_comment_photo);
            ratingCardHolder.ratingBar = view.findViewById(R.id.rb_comment_ratingBar);
            return ratingCardHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
            return new ProgressViewHolder(view, 6);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RatingCardHolder cardHolder) {
            // An empty user name is shown as "none"; the rating string must parse as a float, and
            // that parse sits outside the try below, so a non-numeric value throws a
            // NumberFormatException.
            if (items.get(holder.getAdapterPosition()).userName.isEmpty()){
                cardHolder.userName.setText("none");
            } else {
                cardHolder.userName.setText(items.get(holder.getAdapterPosition()).userName);
            }
            cardHolder.comment.setText(items.get(holder.getAdapterPosition()).comment);
            cardHolder.ratingBar.setRating(Float.parseFloat(items.get(holder.getAdapterPosition()).rating));
            try {
                // Image loading errors are caught and printed so a bad photo URL leaves the row
                // bound with the user_photo placeholder.
                ImageRequest request = ImageLoader.get().load(items.get(holder.getAdapterPosition()).userImage);
                request.placeholder(R.drawable.user_photo);
                request.into(cardHolder.photo, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getItemCount() == 1) {
            ProgressViewHolder.progressBarSix.setVisibility(View.GONE);
        }
    }

    /**
     * Plus one for the trailing footer; for an empty list this returns 1.
     */
    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

}
