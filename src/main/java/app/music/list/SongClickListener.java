/*
 * Starts playback when a song row is tapped and forwards native ads to the song adapter. A tap
 * marks playback as online and rebuilds the shared AppConfig queue from the fragment's items,
 * unless the queue already came from this list. It then stores the tapped position and sends a
 * play action to PlayerService.
 */
package app.music.list;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import config.AppConfig;
import app.interfaces.ClickListener;
import lantevik.tamilaudiopro.activity.PlayerService;

public final class SongClickListener implements ClickListener, NativeAd.OnNativeAdLoadedListener {

    public final SearchTabFragment fragment;

    public SongClickListener(SearchTabFragment searchTabFragment) {
        this.fragment = searchTabFragment;
    }

    @Override
    public final void onItemClick(int position, String placement) {
        AppConfig.isOnline = true;
        // replace the play queue only when it came from another list
        if (!AppConfig.addedFrom.equals("songs_all")) {
            AppConfig.songs.clear();
            // The queue copies the list in its current order, so position picks the tapped song.
            AppConfig.songs.addAll(fragment.items);
            AppConfig.addedFrom = "songs_all";
            AppConfig.queueChanged = true;
        }
        // When the queue is kept, position still indexes into it, so it must match the order of
        // the fragment's items.
        AppConfig.playPos = position;
        Intent intent = new Intent(fragment.getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.requireContext().startService(intent);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // Each ad is passed on as it arrives, with no buffering. Any exception, including one
            // from a null adapter, is printed and that ad is not kept.
            fragment.adapter.addNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
