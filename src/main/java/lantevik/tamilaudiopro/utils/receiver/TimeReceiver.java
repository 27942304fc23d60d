/*
 * On the alarm broadcast the stored sleep-timer setting is cleared first, and only then, if a
 * player exists, a stop action is sent to PlayerService.
 */
package lantevik.tamilaudiopro.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.prefs.AppPreferences;
import lantevik.tamilaudiopro.activity.PlayerService;

/**
 * The sleep timer's alarm: stops playback and marks the timer as off.
 */
public class TimeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new AppPreferences(context).setSleepTimer(Boolean.FALSE, 0, 0);
        // With no player there is nothing to stop, and startService would otherwise create the
        // service just to handle the stop.
        if (PlayerService.exoPlayer != null) {
            Intent stopIntent = new Intent(context, PlayerService.class);
            stopIntent.setAction("action.ACTION_STOP");
            context.startService(stopIntent);
        }
    }
}
