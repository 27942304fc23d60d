/*
 * Wraps a NativeAdListener built from the same adapter, ad, holder and kind and forwards both
 * StartApp ad events to it unchanged, adding no behaviour of its own.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * StartApp native ad for an album grid slot; the work is NativeAdListener's, whose kind 0 is this
 * adapter and holder pair.
 */
public final class StartAppAdListener implements AdEventListener {

    public final NativeAdListener target;

    public StartAppAdListener(HomeAlbumAdapter adapter, StartAppNativeAd nativeAd, RecyclerView.ViewHolder holder, int kind) {
        // The target is created once here, so both callbacks reach the same NativeAdListener.
        this.target = new NativeAdListener(adapter, nativeAd, holder, kind);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        target.onReceiveAd(ad);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        target.onFailedToReceiveAd(ad);
    }
}
