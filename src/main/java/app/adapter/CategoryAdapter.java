/*
 * Supplies the category-specific parts to the shared grid: the row layout and its title and image
 * ids, the category name and image, ad slots held in AdBannerViewHolder, and footer progress kind
 * 3. Native ads requested for ad slots report back through CategoryNativeAdListener.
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
import app.item.Category;

/**
 * Category grid (3 columns); the shared grid code is in GridItemAdapter.
 */
public final class CategoryAdapter extends GridItemAdapter<Category> {

    /**
     * This is the same list object as items at construction, kept for filtering. It keeps pointing
     * at that list even if items is later replaced.
     */
    public final ArrayList<Category> allItems;
    public ItemFilter filter;

    public CategoryAdapter(Context context, ArrayList items) {
        // Three columns and progress kind 3; this kind pairs with progressBarThree, which
        // footerBar() returns.
        super(context, items, 3, R.layout.row_category, R.id.tv_category, R.id.iv_category, 3);
        this.allItems = items;
    }

    @Override
    RecyclerView.ViewHolder newAdHolder(View view, RelativeLayout adContainer) {
        AdBannerViewHolder holder = new AdBannerViewHolder(view);
        holder.adContainer = adContainer;
        return holder;
    }

    @Override
    void bindAdHolder(RecyclerView.ViewHolder holder) {
        AdBannerViewHolder slot = (AdBannerViewHolder) holder;
        // Writing the result back to the holder stops the slot from requesting another ad every
        // time it is rebound.
        slot.adLoaded = bindAd(holder, slot.adLoaded, slot.adContainer);
    }

    @Override
    GoogleNativeAd.Listener adListener(RecyclerView.ViewHolder holder) {
        return new CategoryNativeAdListener(this, holder);
    }

    @Override
    ProgressBar footerBar() {
        return ProgressViewHolder.progressBarThree;
    }

    @Override
    String nameOf(Category item) {
        return item.name;
    }

    @Override
    String imageOf(Category item) {
        return item.image;
    }

    /**
     * Uses the home album adapter's filler, so category ad rows look the same as the other grids'
     * ad rows.
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        HomeAlbumAdapter.populateNativeAdView(nativeAd, adView);
    }
}
