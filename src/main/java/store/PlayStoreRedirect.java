/*
 * All the work happens in the constructor: ApiClient handles click 0 with the rate label, then the
 * activity is finished straight away, so no instance is kept.
 */
package store;

import android.app.Activity;

import com.sgpc.live.R;

import app.ads.ApiClient;

/**
 * Back on the home tab without an in-app review: opens the app's store page and leaves.
 */
public final class PlayStoreRedirect {

    public PlayStoreRedirect(Activity activity) {
        new ApiClient(activity).handleClick(0, activity.getString(R.string.rate_the_app));
        activity.finish();
    }
}
