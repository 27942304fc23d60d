/*
 * Ties one GoogleNativeAd request to a HomeAlbumAdapter slot holder. onNativeLoaded inflates the
 * AdMob native layout from the adapter's context, which must be an Activity for the cast, fills it
 * with HomeAlbumAdapter.populateNativeAdView and replaces the container's children; impressions
 * and clicks are ignored.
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
 * Fills the container of one album grid ad slot (a LayoutViewHolder) when its native ad loads;
 * a failure clears the slot's checked flag so a later bind asks again.
 */
public final class ZenvovelAdListener implements GoogleNativeAd.Listener {

    public final HomeAlbumAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ZenvovelAdListener(HomeAlbumAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) ((Activity) adapter.context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        HomeAlbumAdapter.populateNativeAdView(nativeAd, adView);
        // The holder must be a LayoutViewHolder or this cast throws ClassCastException.
        LayoutViewHolder slot = (LayoutViewHolder) holder;
        // Clearing first leaves exactly one ad view even in a recycled holder that already had
        // one, and the container becomes visible only after a successful fill.
        slot.container.removeAllViews();
        slot.container.addView(adView);
        slot.container.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing is added to the container on failure; only the holder's flag changes.
     */
    @Override
    public void onNativeFailedToLoad(GoogleNativeAd googleNativeAd, AdError adError) {
        ((LayoutViewHolder) holder).checked = false;
    }

    /**
     * Impressions and clicks need no handling here.
     */
    @Override
    public void onNativeImpression(GoogleNativeAd googleNativeAd) {
    }

    @Override
    public void onNativeClicked(GoogleNativeAd googleNativeAd) {
    }
}
