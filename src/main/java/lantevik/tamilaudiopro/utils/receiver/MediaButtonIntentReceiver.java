/*
 * Turns media-button broadcasts into PlayerService actions. Only key-down events are used, and
 * each handled key code maps to one action string. That string starts the service as the intent's
 * action. Nothing happens while the player does not exist.
 */
package lantevik.tamilaudiopro.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import lantevik.tamilaudiopro.activity.PlayerService;

/**
 * Headset and Bluetooth media buttons: each key press is passed to the running PlayerService as
 * its action.
 */
public class MediaButtonIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()) || PlayerService.exoPlayer == null) {
            return;
        }
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Each press also sends a key-up; acting only on ACTION_DOWN keeps one press from firing
        // twice.
        if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        String action;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                action = "action.ACTION_TOGGLE";
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                // Play and pause both map to the toggle, so each is dropped when the player is
                // already in that state: play while playing does nothing.
                if (PlayerService.isPlaying()) return;
                action = "action.ACTION_TOGGLE";
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (!PlayerService.isPlaying()) return;
                action = "action.ACTION_TOGGLE";
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                action = "action.ACTION_NEXT";
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                action = "action.ACTION_PREVIOUS";
                break;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                action = "action.ACTION_STOP";
                break;
            default:
                // Unknown keys return before abortBroadcast, so other receivers still get them.
                return;
        }
        Intent serviceIntent = new Intent(context, PlayerService.class);
        serviceIntent.setAction(action);
        context.startService(serviceIntent);
        // Only an ordered broadcast can be aborted; aborting it stops lower-priority receivers
        // from handling the same key.
        if (isOrderedBroadcast()) {
            abortBroadcast();
        }
    }
}
