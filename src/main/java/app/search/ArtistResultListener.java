/*
 * Holds the owning ArtistSearchFragment and reads its items list and apiHelper; onItemAction
 * starts the ad gate, and onItemClick opens AlbumsByCatActivity.
 */
package app.search;

import android.content.Intent;

import com.sgpc.live.R;

import app.interfaces.ClickListener;
import app.listener.ItemActionCallback;
import lantevik.tamilaudiopro.activity.AlbumsByCatActivity;
import model.Artist;

/**
 * Opens the albums of a tapped artist in the search grid; a tap first goes through the
 * interstitial gate with its index.
 */
public final class ArtistResultListener implements ClickListener, ItemActionCallback {

    public final ArtistSearchFragment owner;

    public ArtistResultListener(ArtistSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int index, String type) {
        // index must be a valid position in owner.items that holds an Artist, or the get or the
        // cast throws.
        Artist artist = (Artist) owner.items.get(index);
        Intent intent = new Intent(owner.getActivity(), AlbumsByCatActivity.class);
        intent.putExtra("type", owner.getString(R.string.artist));
        intent.putExtra("id", artist.id);
        intent.putExtra("name", artist.name);
        owner.startActivity(intent);
    }

    @Override
    public void onItemAction(int index) {
        // The placement argument is always empty here.
        owner.apiHelper.showInterAd(index, "");
    }
}
