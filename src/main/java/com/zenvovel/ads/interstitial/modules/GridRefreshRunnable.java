/*
 * Casts fragment according to tag and refreshes that fragment's adapter if it has one.
 */
package com.zenvovel.ads.interstitial.modules;

import androidx.fragment.app.Fragment;

import local.AlbumsFragment;
import local.ArtistsFragment;

/**
 * Runnables posted a second after a local grid got its adapter: tag 15 the
 * albums grid, 16 the artists grid, redrawn once the shared list has settled.
 */
public final class GridRefreshRunnable implements Runnable {

    public final Fragment fragment;
    public final int tag;

    public GridRefreshRunnable(Fragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void run() {
        // The tag must match the fragment's class, since tag 15 with an ArtistsFragment throws
        // ClassCastException; other tags do nothing.
        switch (tag) {
            case 15:
                // The adapter may still be null, and then nothing is redrawn.
                if (((AlbumsFragment) fragment).adapter != null) {
                    ((AlbumsFragment) fragment).adapter.notifyDataSetChanged();
                }
                break;
            case 16:
                if (((ArtistsFragment) fragment).adapter != null) {
                    ((ArtistsFragment) fragment).adapter.notifyDataSetChanged();
                }
                break;
            default:
        }
    }
}
