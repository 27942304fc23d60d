/*
 * Handles clicks in the trending empty-state panel by action code: 0 reloads through
 * loadTrendingSongs, 1 opens DownloadActivity, and any other value opens OfflineMusicActivity.
 */
package app.music.list;

import android.content.Intent;
import android.view.View;

import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;

/**
 * Click listener for buttons in the empty state view.
 */
public final class TrendingEmptyClickListener implements View.OnClickListener {

    public final TrendingSongsFragment fragment;
    /**
     * Fixed at construction; showEmptyState passes 0, 1 and 2.
     */
    public final int action;

    public TrendingEmptyClickListener(TrendingSongsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.loadTrendingSongs();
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
