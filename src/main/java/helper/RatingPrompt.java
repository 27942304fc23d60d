/*
 * Constructing the object builds and shows the dialog at once and keeps nothing, so each
 * construction shows another dialog. The positive button hands action 0 and the title text to a
 * fresh ApiClient.
 */
package helper;

import android.app.Activity;
import android.app.AlertDialog;

import com.sgpc.live.R;

import app.ads.ApiClient;

/**
 * The rate-us prompt: "Rate the app" opens the store page, cancel closes it.
 */
public final class RatingPrompt {

    public RatingPrompt(Activity activity) {
        String rate = activity.getString(R.string.rate_the_app);
        new AlertDialog.Builder(activity)
                .setTitle(rate)
                .setPositiveButton(rate, (dialog, which) -> new ApiClient(activity).handleClick(0, rate))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
