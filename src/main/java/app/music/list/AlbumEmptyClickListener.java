/*
 * Handles clicks on the three buttons of the album empty-state panel. Depending on option, it
 * retries the album request or opens the downloads or offline-library screen.
 */
package app.music.list;

import android.content.Intent;
import android.view.View;

import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;

public final class AlbumEmptyClickListener implements View.OnClickListener {

    // 0: retry, 1: downloads, other: music library
    public final int option;
    public final AlbumsFragment fragment;

    public AlbumEmptyClickListener(AlbumsFragment albumsFragment, int option) {
        this.option = option;
        this.fragment = albumsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.option) {
            case 0:
                // Retries with the fragment's current page and id unchanged.
                fragment.loadAlbums();
                return;
            case 1:
                fragment.startActivity(new Intent(fragment.getActivity(), DownloadActivity.class));
                return;
            // Any option other than 0 or 1 lands here, including the 2 the fragment passes.
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), OfflineMusicActivity.class));
                return;
        }
    }
}
