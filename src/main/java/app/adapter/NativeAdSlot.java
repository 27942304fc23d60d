/*
 * Inflates the AdMob native ad layout, fills it through HomeAlbumAdapter.populateNativeAdView with
 * a randomly picked ad from the given list, and attaches it to a slot container that is still
 * empty.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sgpc.live.R;

import java.util.List;
import java.util.Random;

/**
 * Puts one of the cached AdMob/Meta native ads into an empty ad-slot container.
 */
final class NativeAdSlot {

    private NativeAdSlot() {
    }

    static void show(Context context, List<?> ads, RelativeLayout container) {
        // An empty list leaves the slot untouched; a container that already has a child keeps its
        // ad, so rebinding a recycled slot never stacks a second view.
        if (ads.isEmpty() || container.getChildCount() > 0) {
            return;
        }
        NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        // The index is random in [0, size): with three cached ads a fresh slot gets index 0, 1 or
        // 2; every element must be a NativeAd or the cast throws.
        HomeAlbumAdapter.populateNativeAdView((NativeAd) ads.get(new Random().nextInt(ads.size())), adView);
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }
}
