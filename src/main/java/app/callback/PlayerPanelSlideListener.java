/*
 * Drives the player screen as its sliding panel moves. b fades the mini player out as the panel
 * opens. When a receives the expanded state, it points the track pager at the current play
 * position and animates the volume bar to the system music volume. AnimatorStateListener pauses
 * volume changes while that animation runs.
 */
package app.callback;

import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import config.AppConfig;

import lantevik.tamilaudiopro.activity.NSoftsPlayerActivity;

public final class PlayerPanelSlideListener implements SlidingUpPanelLayout.PanelSlideListener {

    public final NSoftsPlayerActivity activity;

    public PlayerPanelSlideListener(final NSoftsPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(float slideOffset) {
        // 0 means collapsed and 1 expanded. At 0.25 the mini player is drawn at alpha 0.75. Any
        // offset outside 0 to 1 falls through to the hidden branch.
        if (slideOffset == 0) { //Collapsed
            activity.miniPlayer.setVisibility(View.VISIBLE);

        } else if (slideOffset > 0 && slideOffset < 1) { //Sliding
            activity.miniPlayer.setVisibility(View.VISIBLE);
            activity.miniPlayer.setAlpha(1 - slideOffset);

        } else { //Expanded
            activity.miniPlayer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void a(SlidingUpPanelLayout.PanelState newState) {
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            try {
                // The adapter is set again only when there is none, the queue has changed, or the
                // queue source differs from the adapter's last tag. Otherwise the pager keeps its
                // pages. If this throws, the adapter is refreshed in place and the position is set
                // again.
                if (activity.viewPager.getAdapter() == null || AppConfig.queueChanged ||
                        !AppConfig.addedFrom.equals(activity.pagerAdapter.lastTag)) {
                    activity.viewPager.setAdapter(activity.pagerAdapter);
                }
                activity.viewPager.setCurrentItem(AppConfig.playPos);
            } catch (Exception e) {
                activity.pagerAdapter.notifyDataSetChanged();
                activity.viewPager.setCurrentItem(AppConfig.playPos);
            }
            if (Boolean.TRUE.equals(activity.sharedPref.isVolumeEnabled() && activity.seekBarVolume.getVisibility() == View.VISIBLE)) {
                // This runs only when the volume setting is on, the bar is visible and its value
                // differs from the stream volume. For example, the bar moves from 3 to 9 over 400
                // ms.
                if(activity.seekBarVolume.getProgress() != activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) {
                    final ValueAnimator animation = ValueAnimator.ofInt(
                            activity.seekBarVolume.getProgress(),
                            activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    );
                    animation.setDuration(400);
                    animation.addUpdateListener(valueAnimator -> activity.seekBarVolume.setProgress((int) valueAnimator.getAnimatedValue()));
                    animation.addListener(new AnimatorStateListener(this));
                    animation.start();
                }
            }
        }
    }
}
