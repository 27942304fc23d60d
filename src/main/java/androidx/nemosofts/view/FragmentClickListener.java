/*
 * Click handler for the recent-songs empty state. Only tag 22 does anything: it either sends the
 * user to sign-in or reloads the list.
 */
package androidx.nemosofts.view;

import android.view.View;

import com.sgpc.live.R;

import app.music.list.RecentSongsFragment;

/**
 * The app's click handler under this name. Tag 22: the recent-songs empty-state button opens
 * sign-in when the user is not logged in, otherwise it loads the list again.
 */
public final class FragmentClickListener implements View.OnClickListener {

    public final Object target;
    public final int tag;

    public FragmentClickListener(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        if (tag == 22) {
            RecentSongsFragment fragment = (RecentSongsFragment) target;
            // The login case is detected by comparing the shown error text with the login string.
            // errorMessage must be exactly that string for sign-in to open, and it must not be
            // null or equals throws.
            if (fragment.errorMessage.equals(fragment.getString(R.string.login))) {
                fragment.apiClient.openLogin();
            } else {
                // Any other error text, such as a network failure, simply retries the load.
                fragment.loadRecentSongs();
            }
        }
    }
}
