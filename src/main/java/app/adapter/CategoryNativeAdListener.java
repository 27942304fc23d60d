/*
 * Callback for one native ad request made for one category grid row. When the ad loads, it
 * inflates the ad layout, fills it and places it in that row's container. Failure, impression and
 * click are ignored.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sgpc.live.R;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.natives.GoogleNativeAd;

/**
 * Fills the ad container of one CategoryAdapter row when its native ad loads. The other callbacks
 * do nothing.
 */
public final class CategoryNativeAdListener implements GoogleNativeAd.Listener {

    /**
     * The adapter is kept only for its context, which is used to inflate the ad layout.
     */
    public final CategoryAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public CategoryNativeAdListener(CategoryAdapter categoryAdapter, RecyclerView.ViewHolder holder) {
        this.owner = categoryAdapter;
        this.holder = holder;
    }

    /**
     * The ad layout is inflated with no parent, so its root layout attributes take effect only
     * once addView attaches it to the container.
     */
    @Override
    public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
        // owner.context must be an Activity, or this cast throws.
        NativeAdView adView = (NativeAdView) ((Activity) owner.context)
                .getLayoutInflater()
                .inflate(R.layout.layout_native_ad_admob, null);
        // Populate the native ad view
        CategoryAdapter.populateAdView(nativeAd, adView);

        // The holder passed in must be an AdBannerViewHolder, or this cast throws.
        AdBannerViewHolder adViewHolder = (AdBannerViewHolder) holder;
        // Clearing first means the container holds only this ad view.
        adViewHolder.adContainer.removeAllViews();
        adViewHolder.adContainer.addView(adView);
        // Visibility is set only here on success, so a container that is hidden stays hidden until
        // an ad actually arrives.
        adViewHolder.adContainer.setVisibility(View.VISIBLE);
    }

    /**
     * On failure the container is left unchanged.
     */
    @Override
    public void onNativeFailedToLoad(GoogleNativeAd googleNativeAd, AdError adError) {
    }

    @Override
    public void onNativeImpression(GoogleNativeAd googleNativeAd) {
    }

    @Override
    public void onNativeClicked(GoogleNativeAd googleNativeAd) {
    }

}
