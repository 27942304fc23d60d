/*
 * Receives GoogleNativeAd callbacks for one news ad slot. On load it inflates the AdMob layout
 * from the adapter's context, fills it through NewsAdsAdapter.populateNativeAd and swaps it into
 * the holder's adContainer. NewsAdsAdapter creates one listener per request and marks the slot
 * isLoaded at the same moment, so the other callbacks keep no state.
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
 * Fills a NativeAdViewHolder's container once its ad arrives; holder must be that type or the cast
 * throws.
 */
public final class NewsNativeAdListener implements GoogleNativeAd.Listener {

    public final NewsAdsAdapter adHelper;
    /**
     * The holder is kept even if RecyclerView recycles it for another ad position before the ad
     * arrives, so the ad lands in whichever slot the holder shows by then.
     */
    public final RecyclerView.ViewHolder holder;

    public NewsNativeAdListener(NewsAdsAdapter adHelper, RecyclerView.ViewHolder holder) {
        this.adHelper = adHelper;
        this.holder = holder;
    }
    @Override
    public final void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {

        // context must be an Activity for this cast; inflating with no parent skips root layout
        // params.
        NativeAdView adView = (NativeAdView) ((Activity) adHelper.context).getLayoutInflater()
                .inflate(R.layout.layout_native_ad_admob, null);
        // Old children are cleared first so a recycled holder shows one ad, and the container
        // becomes visible only on success.
        NewsAdsAdapter.populateNativeAd(nativeAd, adView);

        ((NativeAdViewHolder) holder).adContainer.removeAllViews();
        ((NativeAdViewHolder) holder).adContainer.addView(adView);
        ((NativeAdViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Failure leaves the container as it was.
     */
    @Override
    public final void onNativeFailedToLoad(GoogleNativeAd googleNativeAd, AdError adError) {

    }

    /**
     * Impressions need no handling here.
     */
    @Override
    public final void onNativeImpression(GoogleNativeAd googleNativeAd) {

    }

    /**
     * Clicks need no handling here.
     */
    @Override
    public final void onNativeClicked(GoogleNativeAd googleNativeAd) {

    }
}
