/*
 * Serves NewsActivity as both the row-click handler and the native ad receiver. A click opens
 * NewsWebActivity for the clicked news item. Ads are gathered in the activity's nativeAds list
 * while its adLoader is still loading. Once a callback finds loading finished, the gathered ads go
 * to the news adapter and its placeholder rows are redrawn.
 */
package app.callback;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import app.adapter.NewsAdsAdapter;
import app.interfaces.ClickListener;
import lantevik.tamilaudiopro.activity.NewsActivity;
import lantevik.tamilaudiopro.activity.NewsWebActivity;

public final class NewsAdLoadedListener implements ClickListener, NativeAd.OnNativeAdLoadedListener {

    public final NewsActivity activity;

    public NewsAdLoadedListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String order) {
        Intent intent = new Intent(activity, NewsWebActivity.class);
        // The position must index activity.newsList. The item's url is sent as the "URL" extra.
        intent.putExtra("URL", activity.newsList.get(position).url);
        activity.startActivity(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // Ads that arrive mid-batch are only stored; the adapter is touched on the callback
            // that sees loading done.
            if (activity.adLoader.isLoading()) {
                activity.nativeAds.add(nativeAd);
            } else {
                activity.nativeAds.add(nativeAd);
                NewsAdsAdapter adapter = activity.newsAdapter;
                if (adapter != null) {
                    // The flag and the ad list are filled before notifyItemChanged, so rows
                    // rebound by it read the updated values.
                    adapter.adsLoaded = Boolean.TRUE;
                    adapter.nativeAdList.addAll(activity.nativeAds);
                    // empty slots in the list are ad placeholders
                    for (int i = 0; i < adapter.items.size(); i++) {
                        // Only null rows are refreshed; with items [news, null, news, null],
                        // positions 1 and 3 are redrawn.
                        if (adapter.items.get(i) == null) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception is printed, and the ads are not pushed to the adapter.
            ex.printStackTrace();
        }
    }
}
