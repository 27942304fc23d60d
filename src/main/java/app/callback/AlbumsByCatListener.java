/*
 * Callbacks for the albums-by-category screen. Item clicks open AudioByIDActivity, item actions
 * are passed to the activity helper, and loaded native ads are collected in the activity's
 * nativeAds list. onItemClick reads albumList, pageType, id and name from the activity, so those
 * must be set before clicks arrive.
 */
package app.callback;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;
import com.sgpc.live.R;

import app.interfaces.ClickListener;

import model.EqualizerEvent;

import app.listener.ItemActionCallback;

import lantevik.tamilaudiopro.activity.AlbumsByCatActivity;
import lantevik.tamilaudiopro.activity.AudioByIDActivity;

public final class AlbumsByCatListener implements ClickListener, ItemActionCallback, NativeAd.OnNativeAdLoadedListener {

    public final AlbumsByCatActivity activity;

    public AlbumsByCatListener(final AlbumsByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String from) {
        Intent intent = new Intent(activity, AudioByIDActivity.class);
        // An empty from opens the single album at position, read as an EqualizerEvent. "all" opens
        // the whole category or artist. Any other value starts the activity with no extras, and a
        // null from throws.
        if (from.equals("")) {
            intent.putExtra("type", activity.getString(R.string.albums));
            intent.putExtra("id", ((EqualizerEvent) activity.albumList.get(position)).id);
            intent.putExtra("name", ((EqualizerEvent) activity.albumList.get(position)).name);

        } else if (from.equals("all")) {
            // Any pageType other than the categories string is sent as artist.
            if (activity.pageType.equals(activity.getString(R.string.categories))) {
                intent.putExtra("type", activity.getString(R.string.categories));
            } else {
                intent.putExtra("type", activity.getString(R.string.artist));
            }
            intent.putExtra("id", activity.id);
            intent.putExtra("name", activity.name);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onItemAction(int page) {
        activity.helper.showInterAd(page, "");
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Every ad is kept. The adapter is given the full list only after the loader stops
        // loading, so ads from one batch reach it together. With a null adapter the hand-off is
        // skipped, and exceptions are printed rather than thrown.
        try {
            if (activity.adLoader.isLoading()) {
                activity.nativeAds.add(nativeAd);
            } else {
                activity.nativeAds.add(nativeAd);
                if (activity.adapter != null ) {
                    activity.adapter.fetchNativeAd(activity.nativeAds);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
