/*
 * One listener type serves all three empty-panel buttons of ArtistSearchFragment, with the action
 * fixed when it is built.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;

/**
 * Handles the empty-view buttons of the artist search: 0 reloads, 1 opens downloads, and any other
 * value opens the offline library.
 */
public final class ArtistEmptyClickListener implements View.OnClickListener {
    public final int action;
    public final ArtistSearchFragment owner;

    public ArtistEmptyClickListener(ArtistSearchFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Any value other than 0 or 1, not just 2, opens the offline library; the activity starts
        // go through the owner, which must be attached to its host.
        switch (action) {
            case 0:
                owner.loadArtists();
                break;
            case 1:
                owner.startActivity(new Intent(owner.getActivity(), DownloadActivity.class));
                break;
            default:
                owner.startActivity(new Intent(owner.getActivity(), OfflineMusicActivity.class));
                break;
        }
    }
}
