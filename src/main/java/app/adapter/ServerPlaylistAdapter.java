/*
 * Specialises GridItemAdapter for server playlists by supplying the hooks it calls: how to build
 * and bind an ad slot holder, which listener fills a loaded ad, which footer spinner to use, and
 * how to read a playlist's name and image. The superclass constructor receives the column count,
 * the row layout with its text and image ids, and 4.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sgpc.live.R;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;

import app.list.filter.ItemFilter;
import app.item.PlaylistItem;

/**
 * Server playlist grid (2 columns); the shared grid code is in GridItemAdapter.
 */
public final class ServerPlaylistAdapter extends GridItemAdapter<PlaylistItem> {

    /**
     * The same list object as items, not a copy, so it reflects whatever items holds at
     * construction.
     */
    public final ArrayList<PlaylistItem> originalItems;
    public ItemFilter itemFilter;

    public ServerPlaylistAdapter(Context context, ArrayList items) {
        super(context, items, 2, R.layout.row_server_playlist, R.id.tv_server_playlist, R.id.iv_server_playlist, 4);
        this.originalItems = items;
    }

    @Override
    RecyclerView.ViewHolder newAdHolder(View view, RelativeLayout adContainer) {
        // The container is handed in by the caller instead of looked up here, so the holder has it
        // before any bind.
        AdViewHolder holder = new AdViewHolder(view);
        holder.adContainer = adContainer;
        return holder;
    }

    @Override
    void bindAdHolder(RecyclerView.ViewHolder holder) {
        AdViewHolder slot = (AdViewHolder) holder;
        // bindAd gets the current flag and returns the new one, which is written back so a later
        // bind of the same holder sees the outcome.
        slot.adLoaded = bindAd(holder, slot.adLoaded, slot.adContainer);
    }

    @Override
    GoogleNativeAd.Listener adListener(RecyclerView.ViewHolder holder) {
        // Each request gets its own listener tied to this one holder.
        return new NativeAdHolderListener(this, holder);
    }

    @Override
    ProgressBar footerBar() {
        // A static field, so every adapter that returns it shares the same bar.
        return ProgressViewHolder.progressBarFour;
    }

    @Override
    String nameOf(PlaylistItem item) {
        return item.name;
    }

    @Override
    String imageOf(PlaylistItem item) {
        return item.image;
    }

    /**
     * Delegates to HomeAlbumAdapter.populateNativeAdView so an ad can be filled through this
     * adapter's class.
     */
    public static void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        HomeAlbumAdapter.populateNativeAdView(nativeAd, adView);
    }
}
