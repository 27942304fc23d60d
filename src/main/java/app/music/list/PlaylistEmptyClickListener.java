/*
 * Handles clicks in the playlist empty-state panel by action code: 0 reloads through
 * loadCollections, 1 opens DownloadActivity, and any other value opens OfflineMusicActivity.
 */
package app.music.list;

import android.content.Intent;
import android.view.View;

import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;

/**
 * Click listener for buttons in the empty state view.
 */
public final class PlaylistEmptyClickListener implements View.OnClickListener {

    public final CollectionListFragment fragment;
    /**
     * Fixed at construction; showEmptyState passes 0, 1 and 2.
     */
    public final int action;

    public PlaylistEmptyClickListener(CollectionListFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.loadCollections();
                break;
            case 1:
                fragment.startActivity(new Intent(fragment.getActivity(), DownloadActivity.class));
                break;
            // Every code other than 0 or 1 falls through to the offline library.
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), OfflineMusicActivity.class));
                break;
        }
    }
}
