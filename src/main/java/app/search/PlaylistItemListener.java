/*
 * Bridges list events to the playlist search fragment. A tap opens AudioByIDActivity with the
 * playlist type and the tapped item's id and name, and an item action forwards the index to the
 * fragment's apiHelper.showInterAd.
 */
package app.search;

import android.content.Intent;

import com.sgpc.live.R;

import app.interfaces.ClickListener;
import app.listener.ItemActionCallback;
import lantevik.tamilaudiopro.activity.AudioByIDActivity;

public final class PlaylistItemListener implements ClickListener, ItemActionCallback {

    public final PlaylistSearchFragment owner;

    public PlaylistItemListener(PlaylistSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int index, String type) {
        Intent intent = new Intent(owner.getActivity(), AudioByIDActivity.class);
        intent.putExtra("type", owner.getString(R.string.playlist));
        // index must be a valid position in adapter.items, or get throws
        // IndexOutOfBoundsException.
        intent.putExtra("id", owner.adapter.items.get(index).id);
        intent.putExtra("name", owner.adapter.items.get(index).name);
        owner.startActivity(intent);
    }

    @Override
    public void onItemAction(int index) {
        owner.apiHelper.showInterAd(index, "");
    }
}
