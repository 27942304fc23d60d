/*
 * Fills one list row with a native ad once it loads: it inflates the ad layout through the
 * adapter's context, has ServerPlaylistAdapter fill it from the loaded ad, and puts it in the
 * row's container, which is then made visible. Failure, impression and click callbacks do nothing.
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

public final class NativeAdHolderListener implements GoogleNativeAd.Listener {
    public final ServerPlaylistAdapter adHelper;
    public final RecyclerView.ViewHolder holder;

    public NativeAdHolderListener(ServerPlaylistAdapter adHelper, RecyclerView.ViewHolder holder) {
        this.adHelper = adHelper;
        this.holder = holder;
    }
    @Override
    public final void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {

        // The adapter's context must be an Activity, since the cast is the way to reach its layout
        // inflater; the layout is inflated with no parent.
        NativeAdView adView = (NativeAdView) ((Activity) adHelper.context).getLayoutInflater()
                .inflate(R.layout.layout_native_ad_admob, null);
        ServerPlaylistAdapter.populateNativeAd(nativeAd, adView);

        ((AdViewHolder) holder).adContainer.removeAllViews();
        ((AdViewHolder) holder).adContainer.addView(adView);
        ((AdViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onNativeFailedToLoad(GoogleNativeAd googleNativeAd, AdError adError) {

    }

    @Override
    public final void onNativeImpression(GoogleNativeAd googleNativeAd) {

    }

    @Override
    public final void onNativeClicked(GoogleNativeAd googleNativeAd) {

    }
}
