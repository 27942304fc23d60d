/*
 * Handles taps, item actions and native-ad arrivals for an ArtistTabFragment, working only through
 * that fragment's public fields. Tapping a non-null artist opens the albums-by-category screen for
 * that artist. Native ads collect in the fragment's adList until the loader finishes. They are
 * then copied into the adapter, which is flagged as having ads and told to redraw each null slot.
 */
package app.music.list;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;
import com.sgpc.live.R;

import app.adapter.ArtistAdapter;
import app.interfaces.ClickListener;
import app.listener.ItemActionCallback;
import lantevik.tamilaudiopro.activity.AlbumsByCatActivity;

public final class ArtistClickListener implements ClickListener, ItemActionCallback, NativeAd.OnNativeAdLoadedListener {

    public final ArtistTabFragment fragment;

    public ArtistClickListener(ArtistTabFragment artistTabFragment) {
        this.fragment = artistTabFragment;
    }

    @Override
    public final void onItemClick(int position, String placement) {
        // Null entries in adapter.items are skipped; they are the same slots that get redrawn when
        // ads arrive.
        if (fragment.adapter.items.get(position) != null) {
            Intent intent = new Intent(fragment.getActivity(), AlbumsByCatActivity.class);
            intent.putExtra("type", fragment.getString(R.string.artist));
            intent.putExtra("id", fragment.adapter.items.get(position).id);
            intent.putExtra("name", fragment.adapter.items.get(position).name);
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
            fragment.adList.add(nativeAd);
            ArtistAdapter adapter = fragment.adapter;
            if (adapter != null) {
                // The flag is set before the ads are copied, so the redrawn slots see both the
                // flag and the ads.
                adapter.isAdLoaded = true;
                adapter.nativeAds.addAll(fragment.adList);
                // refresh the empty ad slots
                for (int i = 0; i < adapter.items.size(); i++) {
                    // Only null positions are redrawn. For items [a, null, b, null], positions 1
                    // and 3 are notified and the artist rows are left untouched.
                    if (adapter.items.get(i) == null) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
