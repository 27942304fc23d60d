/*
 * Waits for a native ad for one list row, then inflates the ad layout, fills it through
 * SongAdapter.populateNativeAd and shows it in that row's ad container. The adapter supplies the
 * context and the row holder when the listener is built.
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

public final class NativeAdLoadListener implements GoogleNativeAd.Listener {

    public final SongAdapter host;
    public final RecyclerView.ViewHolder holder;

    public NativeAdLoadListener(SongAdapter songAdapter, RecyclerView.ViewHolder viewHolder) {
        this.host = songAdapter;
        this.holder = viewHolder;
    }

    /**
     * Click, failure and impression events do nothing, so a failed load leaves the container as it
     * was.
     */
    @Override
    public final void onNativeClicked(GoogleNativeAd googleNativeAd) {
    }

    @Override
    public final void onNativeFailedToLoad(GoogleNativeAd googleNativeAd, AdError bannerError) {
    }

    @Override
    public final void onNativeImpression(GoogleNativeAd googleNativeAd) {
    }

    @Override
    public final void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
        // host.context must be an Activity for this cast to succeed.
        NativeAdView adView = (NativeAdView) ((Activity) host.context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        SongAdapter.populateNativeAd(nativeAd, adView);
        // The stored holder must be a RecentHolder, or this cast throws.
        RecentHolder recentViewHolder = (RecentHolder) holder;
        // Clearing first keeps a later load from stacking a second ad in the same container.
        recentViewHolder.adContainer.removeAllViews();
        recentViewHolder.adContainer.addView(adView);
        recentViewHolder.adContainer.setVisibility(View.VISIBLE);
    }
}
