/*
 * Handles the three buttons of AudioListFragment's empty-state view, choosing the action by an
 * index fixed at construction. Index 0 reloads the collection, 1 opens the downloads screen, and
 * any other value opens the offline music library.
 */
package app.music.list;

import android.content.Intent;
import android.view.View;

import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;

public final class AudioEmptyStateClickListener implements View.OnClickListener {
    public final int index;
    public final AudioListFragment fragment;
    public AudioEmptyStateClickListener(AudioListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // updateEmptyView passes 2 for the library button, which lands in the default branch.
        switch (index) {
            case 0:
                fragment.loadCollections();
                break;
            case 1:
                fragment.startActivity(new Intent(fragment.getActivity(), DownloadActivity.class));
                break;
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), OfflineMusicActivity.class));
                break;
        }
    }
}
