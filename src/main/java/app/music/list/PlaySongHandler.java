/*
 * Serves RecentSongsFragment. Tapping a song sends ACTION_PLAY to PlayerService and leaves the
 * shared queue and play position unchanged. Native ads are passed straight to the fragment's
 * adapter.
 */
package app.music.list;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.tamilaudiopro.activity.PlayerService;

import app.interfaces.ClickListener;

public final class PlaySongHandler implements ClickListener, NativeAd.OnNativeAdLoadedListener {

    public final RecentSongsFragment fragment;

    public PlaySongHandler(RecentSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String placement) {
        // Only the play action is sent; position and placement are not passed to the service.
        Intent intent = new Intent(fragment.requireContext(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.requireContext().startService(intent);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd ad) {
        try {
            // If the fragment's adapter is not set yet, the resulting exception is caught and this
            // ad is dropped.
            fragment.adapter.addNativeAd(ad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
