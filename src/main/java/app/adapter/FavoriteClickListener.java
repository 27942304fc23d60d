/*
 * Dispatches a row click to one of several adapters chosen by actionType, reading the row at
 * position from the adapter held in target. Values 0 to 3 share the song at that position through
 * the adapter's helper object, passing true. Any other value asks a BannerPagerAdapter's apiClient
 * to show an interstitial for position.
 */
package app.adapter;

import android.view.View;

import app.home.AudioListAdapter;
import app.model.Song;

public final class FavoriteClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final Object target;
    public final int actionType;

    public FavoriteClickListener(int position, int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // target must be of the class this actionType expects, because a target of another class
        // makes the cast throw on click.
        switch (actionType) {
            case 0:
                ((SongAdapter) target).helper.shareSong(
                        (Song) ((SongAdapter) target).items.get(position), true);
                break;
            case 1:
                ((OfflineSongAdapter) target).favoriteDb.shareSong(
                        ((OfflineSongAdapter) target).items.get(position), true);
                break;
            case 2:
                ((AudioListAdapter) target).downloadManager.shareSong(
                        (Song) ((AudioListAdapter) target).items.get(position), true);
                break;
            case 3:
                ((AudioListAdapter) target).downloadManager.shareSong(
                        (Song) ((AudioListAdapter) target).items.get(position), true);
                break;
            default:
                ((BannerPagerAdapter) target).apiClient.showInterAd(position, "");
                break;
        }
    }
}
