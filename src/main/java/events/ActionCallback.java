/*
 * Bridges the rating dialog's result back into CommentActivity by writing its public page,
 * isRefreshing and comments fields, then calling loadRatings.
 */
package events;

import lantevik.tamilaudiopro.activity.CommentActivity;

import app.listener.ItemListener;

// The comment screen's rating dialog callback: a posted rating reloads the comments from page one.
public final class ActionCallback implements ItemListener {

    public final CommentActivity activity;
    public final int kind;

    public ActionCallback(CommentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRatingResult(String success, String verifyStatus, String message, int rating, String totalRate,
                               String averageRating) {
        // Only a reply with success and verifyStatus both "1" does anything; other results and the
        // kind field are ignored here.
        if ("1".equals(success) && "1".equals(verifyStatus)) {
            activity.page = 1;
            activity.isRefreshing = activity.adapter != null;
            // comments is cleared before loadRatings, so page 1 replaces the old list instead of
            // being added to it.
            activity.comments.clear();
            activity.loadRatings();
        }
    }
}
