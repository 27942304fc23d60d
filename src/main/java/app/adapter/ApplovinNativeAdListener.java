/*
 * Native ad listener that remembers which row holder, and which kind of holder, one ad request
 * belongs to. It adds no callback overrides of its own.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdListener;

/**
 * AppLovin native ad for the ad slot held by holder; kind names the holder type as in
 * NativeAdListener. A failed load leaves the slot empty.
 */
public final class ApplovinNativeAdListener extends MaxNativeAdListener {

    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ApplovinNativeAdListener(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
