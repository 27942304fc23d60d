/*
 * Dispatcher for the tasks of the review flow, acting on the main activity.
 */
package callback;

import androidx.emoji2.text.s_2;

import com.google.android.play.core.review.ReviewInfo;

import app.tasks.Dispatcher;
import lantevik.tamilaudiopro.activity.MainActivity;

// In-app review steps: 0 keeps the review info once it is obtained, 1 leaves the app after the review.
public final class ReviewResultListener implements Dispatcher {

    public final MainActivity activity;
    public final int kind;

    public ReviewResultListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void dispatch(s_2 task) {
        // Any kind other than 0 finishes the activity once its task completes, whatever the task's
        // outcome.
        if (kind == 0) {
            if (task.l()) {
                activity.reviewInfo = (ReviewInfo) task.h();
            }
        } else {
            activity.finish();
        }
    }
}
