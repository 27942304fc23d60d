/*
 * Supplies the artist-specific parts to the shared grid: the row layout and its title and image
 * ids, the artist name and image, ad slots held in AdContainerViewHolder, and footer progress kind
 * 2. Native ads requested for ad slots report back through ArtistNativeAdListener.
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
import model.Artist;

/**
 * Artist grid (3 columns); the shared grid code is in GridItemAdapter.
 */
public final class ArtistAdapter extends GridItemAdapter<Artist> {

    /**
     * This is the same list object as items at construction, kept for filtering. It keeps pointing
     * at that list even if items is later replaced.
     */
    public final ArrayList<Artist> allItems;
    public ItemFilter itemFilter;

    public ArtistAdapter(Context context, ArrayList items) {
        // Three columns and progress kind 2; this kind pairs with progressBarTwo, which
        // footerBar() returns.
        super(context, items, 3, R.layout.row_artist, R.id.tv_artist, R.id.iv_artist, 2);
        this.allItems = items;
    }

    @Override
    RecyclerView.ViewHolder newAdHolder(View view, RelativeLayout adContainer) {
        AdContainerViewHolder holder = new AdContainerViewHolder(view);
        holder.adContainer = adContainer;
        return holder;
    }

    @Override
    void bindAdHolder(RecyclerView.ViewHolder holder) {
        AdContainerViewHolder slot = (AdContainerViewHolder) holder;
        // Writing the result back to the holder stops the slot from requesting another ad every
        // time it is rebound.
        slot.adLoaded = bindAd(holder, slot.adLoaded, slot.adContainer);
    }

    @Override
    GoogleNativeAd.Listener adListener(RecyclerView.ViewHolder holder) {
        return new ArtistNativeAdListener(this, holder);
    }

    @Override
    ProgressBar footerBar() {
        return ProgressViewHolder.progressBarTwo;
    }

    @Override
    String nameOf(Artist item) {
        return item.name;
    }

    @Override
    String imageOf(Artist item) {
        return item.image;
    }

    /**
     * Delegates to the home album adapter's filler, so native ads in this grid are laid out the
     * same way as there.
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        HomeAlbumAdapter.populateNativeAdView(nativeAd, adView);
    }
}
