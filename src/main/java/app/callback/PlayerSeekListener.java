/*
 * Seek bar listener for the player screen. Action 0 is the volume bar and sets the music stream
 * volume on every change. Other codes are the track bar, which ignores live changes and sends
 * PlayerService a seek request when the user lets go.
 */
package app.callback;

import android.content.Intent;
import android.media.AudioManager;
import android.widget.SeekBar;

import lantevik.tamilaudiopro.activity.NSoftsPlayerActivity;
import lantevik.tamilaudiopro.activity.PlayerService;

public final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int action;
    public final NSoftsPlayerActivity activity;

    public PlayerSeekListener(final NSoftsPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (action) {
            case 0:
                // Nothing changes while canChangeVolume is anything but true.
                // AnimatorStateListener clears the flag while the volume bar is being animated.
                if (Boolean.TRUE.equals(activity.canChangeVolume)) {
                    activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (action) {
            case 0:
                break;
            default:
                int progress = seekBar.getProgress();
                try {
                    Intent intent = new Intent(activity, PlayerService.class);
                    intent.setAction("action.ACTION_SEEKTO");
                    // Progress is a percentage of the track duration; the extra is in milliseconds
                    intent.putExtra("seekto", (long) progress * (int) (PlayerService.getDuration() / 1000L) / 100L * 1000L);
                    activity.startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
