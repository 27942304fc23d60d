/*
 * Handles taps on the playlist search empty view: action 0 reruns the fragment's loadPlaylists, 1
 * opens DownloadActivity, and any other code opens OfflineMusicActivity.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;

public final class PlaylistEmptyClickListener implements View.OnClickListener {
    public final int action;
    public final PlaylistSearchFragment owner;

    public PlaylistEmptyClickListener(PlaylistSearchFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                owner.loadPlaylists();
                break;
            case 1:
                owner.startActivity(new Intent(owner.getActivity(), DownloadActivity.class));
                break;
            // Both the fragment's code 2 and any unexpected code end up here.
            default:
                owner.startActivity(new Intent(owner.getActivity(), OfflineMusicActivity.class));
                break;
        }
    }
}
