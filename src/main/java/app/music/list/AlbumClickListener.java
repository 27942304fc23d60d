/*
 * Handles taps, item actions and native-ad arrivals for an AlbumsFragment, working only through
 * that fragment's public fields. Tapping a non-null album opens its track screen. Native ads are
 * collected in the fragment's adList until the loader finishes, and then the whole collection is
 * passed to the adapter in one call.
 */
package app.music.list;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;
import com.sgpc.live.R;

import app.interfaces.ClickListener;
import app.listener.ItemActionCallback;
import lantevik.tamilaudiopro.activity.AudioByIDActivity;

public final class AlbumClickListener implements ClickListener, ItemActionCallback, NativeAd.OnNativeAdLoadedListener {

    public final AlbumsFragment fragment;

    public AlbumClickListener(AlbumsFragment albumsFragment) {
        this.fragment = albumsFragment;
    }

    @Override
    public final void onItemClick(int position, String placement) {
        // Positions whose item is null are ignored, so only real album entries open a screen.
        if (fragment.adapter.getItem(position) != null) {
            Intent intent = new Intent(fragment.getActivity(), AudioByIDActivity.class);
            intent.putExtra("type", fragment.getString(R.string.albums));
            intent.putExtra("id", fragment.adapter.getItem(position).id);
            intent.putExtra("name", fragment.adapter.getItem(position).name);
            fragment.startActivity(intent);
        }
    }

    @Override
    public final void onItemAction(int position) {
        fragment.api.showInterAd(position, "");
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // while more ads are still loading, only collect them
            if (fragment.adLoader.isLoading()) {
                fragment.adList.add(nativeAd);
                return;
            }
            // This runs once the loader reports no pending ads. If adapter is still null, the ads
            // stay in adList only.
            fragment.adList.add(nativeAd);
            if (fragment.adapter != null) {
                fragment.adapter.fetchNativeAd(fragment.adList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
