package app.music.list;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import config.AppConfig;

import app.interfaces.ClickListener;

import lantevik.tamilaudiopro.activity.PlayerService;

/**
 * Starts playback of a trending song through PlayerService and adds loaded native ads to the
 * fragment's song adapter.
 */
public final class TrendingPlaybackCallback implements ClickListener, NativeAd.OnNativeAdLoadedListener {

    public final TrendingSongsFragment fragment;

    public TrendingPlaybackCallback(TrendingSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, String placement) {

        AppConfig.isOnline = true;
        // replace the play queue only when it does not already hold the trending list
        if (!AppConfig.addedFrom.equals("trend_all")) {
            AppConfig.songs.clear();
            AppConfig.songs.addAll(fragment.items);
            AppConfig.addedFrom = "trend_all";
            AppConfig.queueChanged = true;
        }
        // playPos indexes AppConfig.songs. It only matches fragment.items when the queue was
        // filled from that list.
        AppConfig.playPos = position;
        Intent serviceIntent = new Intent(fragment.getActivity(), PlayerService.class);
        serviceIntent.setAction("action.ACTION_PLAY");
        fragment.requireActivity().startService(serviceIntent);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The adapter is null until songs load. The exception is logged and that ad is dropped.
        try {
            fragment.songAdapter.addNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
