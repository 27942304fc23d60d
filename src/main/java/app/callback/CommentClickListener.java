/*
 * Routes a click on the comment screen by the action code fixed at construction. Code 0 closes the
 * activity, and code 1 opens a rating dialog for the song at the activity's currentItem in the
 * shared AppConfig song list. Any other code reloads the ratings.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.sgpc.live.R;

import java.util.ArrayList;

import events.ActionCallback;
import app.model.Song;
import lantevik.tamilaudiopro.activity.CommentActivity;
import config.AppConfig;

public final class CommentClickListener implements View.OnClickListener {

    public final int action;
    public final CommentActivity activity;

    public CommentClickListener(CommentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                ArrayList<Song> songs = AppConfig.songs;
                // An empty shared list leaves no song to rate, so a short toast is shown instead
                // and currentItem is never read.
                if (!songs.isEmpty()) {
                    // Open the dialog for the song at the current position
                    new androidx.appcompat.widget.RatingDialog(activity, new ActionCallback(activity, 28))
                            .show(songs.get(activity.currentItem).id,
                                    songs.get(activity.currentItem).title,
                                    songs.get(activity.currentItem).userRating);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_no_songs_selected), Toast.LENGTH_SHORT).show();
                }
                break;
            // Every code other than 0 and 1 lands here, not only 2.
            default:
                activity.loadRatings();
                break;
        }
    }
}
