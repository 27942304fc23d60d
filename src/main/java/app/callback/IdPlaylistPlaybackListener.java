/*
 * Connects the AudioByIDActivity's song list to playback and native ads: a row click starts
 * PlayerService with the play action, and each loaded native ad is added to the activity's
 * adapter.
 */
package app.callback;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import app.interfaces.ClickListener;
import lantevik.tamilaudiopro.activity.AudioByIDActivity;
import lantevik.tamilaudiopro.activity.PlayerService;

public final class IdPlaylistPlaybackListener implements ClickListener, NativeAd.OnNativeAdLoadedListener {

    public final AudioByIDActivity activity;

    public IdPlaylistPlaybackListener(AudioByIDActivity activity) {
        this.activity = activity;
    }

    /**
     * The position and order are unused; only the play action reaches the service.
     */
    @Override
    public void onItemClick(int position, String order) {
        activity.startService(new Intent(activity, PlayerService.class).setAction("action.ACTION_PLAY"));
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        try {
            // If the adapter is still null, the exception is caught and printed, and the ad is not
            // added.
            activity.adapter.addNativeAd(unifiedNativeAd);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
