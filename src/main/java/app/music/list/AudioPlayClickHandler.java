/*
 * Starts playback when a song row of AudioListFragment is tapped, and passes native ads to that
 * fragment's adapter. A tap marks playback as online and replaces the shared AppConfig queue with
 * the fragment's items when the queue came from another section. It then records the tapped
 * position and sends ACTION_PLAY to PlayerService.
 */
package app.music.list;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.tamilaudiopro.activity.PlayerService;

import config.AppConfig;
import app.interfaces.ClickListener;

public final class AudioPlayClickHandler implements ClickListener, NativeAd.OnNativeAdLoadedListener {

    public final AudioListFragment fragment;

    public AudioPlayClickHandler(AudioListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String placement) {
        AppConfig.isOnline = true;
        // check condition if user click on other section list to play
        // than current, they section id doesn't match if user came from
        // other then current section.
        if (!AppConfig.addedFrom.equals(fragment.sectionType)) {
            AppConfig.songs.clear();
            AppConfig.songs.addAll(fragment.items);
            AppConfig.addedFrom = fragment.sectionType;
            AppConfig.queueChanged = true;
        }
        // The position is set on every tap, so a tap in the section already queued only moves
        // playback to that row.
        AppConfig.playPos = position;
        Intent intent = new Intent(fragment.getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.requireActivity().startService(intent);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd ad) {
        try {
            // If the fragment's adapter is not set yet, the resulting exception is caught and this
            // ad is not kept.
            fragment.adapter.addNativeAd(ad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
