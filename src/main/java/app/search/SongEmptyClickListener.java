/*
 * Handles taps on the song search empty view: action 0 reruns SearchFragment.loadSongs, 1 opens
 * DownloadActivity, and any other code opens OfflineMusicActivity.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;

public final class SongEmptyClickListener implements View.OnClickListener {
    public final int action;
    public final SearchFragment owner;

    public SongEmptyClickListener(SearchFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Repeats the song request from the owning fragment.
                owner.loadSongs();
                break;
            case 1:
                owner.startActivity(new Intent(owner.getActivity(), DownloadActivity.class));
                break;
            // Code 2 and any unexpected code both open the offline library.
            default:
                owner.startActivity(new Intent(owner.getActivity(), OfflineMusicActivity.class));
                break;
        }
    }
}
