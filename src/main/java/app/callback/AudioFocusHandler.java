/*
 * Reacts to audio focus loss, transient or permanent, by checking C() on the static
 * PlayerService.exoPlayer and calling PlayerService.togglePlayback when it returns true; other
 * focus changes are ignored and any exception is only printed.
 */
package app.callback;

import android.media.AudioManager;

import lantevik.tamilaudiopro.activity.PlayerService;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {

    public final PlayerService service;

    public AudioFocusHandler(PlayerService service) {
        this.service = service;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        u7.g0_2 player = PlayerService.exoPlayer;
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            try {
                if (player.C()) {
                    PlayerService.togglePlayback();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
