/*
 * Reacts to broadcasts on behalf of PlayerService, with its behaviour fixed by a mode chosen at
 * construction. Mode 0 pauses the shared player on a ringing or off-hook call. Mode 1 toggles
 * playback only while the player is playing. Any other mode handles the stop, previous and next
 * notification actions, and previous and next update the shared AppConfig.playPos and mark the
 * service as starting a new song.
 */
package app.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import config.AppConfig;
import lantevik.tamilaudiopro.activity.PlayerService;

public final class PlayerControlReceiver extends BroadcastReceiver {
    public final PlayerService service;
    /**
     * Not final, so the mode can be changed after construction.
     */
    public int mode;

    /**
     * The one-argument form uses mode 2, which selects the notification-control branch.
     */
    public PlayerControlReceiver(PlayerService playerService) {
        this(playerService, 2);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int mode = this.mode;
        PlayerService playerService = this.service;
        // 0: call state changes, 1: pause while playing, otherwise: notification controls
        switch (mode) {
            case 0:
                String state = intent.getStringExtra("state");
                if (state != null) {
                    // Exceptions from the shared player, a null player included, are caught and
                    // printed, so the broadcast does not crash the receiver.
                    try {
                        if (PlayerService.exoPlayer.isPlaying()) {
                            // Only pauses; EXTRA_STATE_IDLE is ignored, so playback does not
                            // resume when the call ends.
                            if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK) || state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                                PlayerService.exoPlayer.setPlayWhenReady(false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                try {
                    if (PlayerService.exoPlayer.isPlaying()) {
                        // Toggles only while playing, so this branch never switches from paused to
                        // playing.
                        PlayerService.togglePlayback();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                String action = intent.getAction();
                // Actions that match no case fall through without effect.
                switch (action) {
                    case "com.google.android.exoplayer.stop":
                        playerService.stopPlayback(intent);
                        return;
                    case "com.google.android.exoplayer.prev":
                        // Prev and next flag a pending start, post buffering, move playPos with
                        // wraparound and seek the player there. With 5 songs, prev from 0 gives 4
                        // and next from 4 gives 0.
                        playerService.isNewSong = true;
                        PlayerService.postBuffering(true);
                        if (AppConfig.playPos > 0) {
                            AppConfig.playPos--;
                        } else {
                            AppConfig.playPos = AppConfig.songs.size() - 1;
                        }
                        PlayerService.exoPlayer.i(AppConfig.playPos);
                        return;
                    case "com.google.android.exoplayer.next":
                        playerService.isNewSong = true;
                        PlayerService.postBuffering(true);
                        if (AppConfig.playPos < AppConfig.songs.size() - 1) {
                            AppConfig.playPos++;
                        } else {
                            AppConfig.playPos = 0;
                        }
                        PlayerService.exoPlayer.i(AppConfig.playPos);
                        return;
                }
        }
    }

    public PlayerControlReceiver(PlayerService playerService, int mode) {
        this.mode = mode;
        this.service = playerService;
    }
}
