/*
 * Handles the sleep-timer dialog buttons. Index 0 or 1 only closes the dialog; any other index
 * first stops the running timer, then falls into the same close. For example, index 2 hides the
 * timer view, cancels the alarm, clears the saved timer and shows a toast before dismissDialog.
 */
package ui.listeners;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.sgpc.live.R;

import app.prefs.AppPreferences;

import lantevik.tamilaudiopro.activity.NSoftsPlayerActivity;
import lantevik.tamilaudiopro.utils.receiver.TimeReceiver;

import app.callback.PlayerHolder;

public final class SleepTimerClickListener implements View.OnClickListener {

    public final int index;
    public final AppPreferences timerHolder;

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            default:
                final NSoftsPlayerActivity activity;
                activity = ((PlayerHolder) timerHolder.holder).activity;

                activity.sleepTimerView.setVisibility(View.GONE);

                final Intent intent;
                intent = new Intent(activity, TimeReceiver.class);

                final PendingIntent pendingIntent;
                // Android matches PendingIntents by request code and intent. Using the saved
                // sleepTimeID (0 if none) and the same TimeReceiver intent is what lets
                // alarmManager.cancel find a broadcast scheduled with them.
                pendingIntent = PendingIntent.getBroadcast(activity,
                        ((SharedPreferences) activity.sharedPref.sharedPreferences).getInt("sleepTimeID", 0), intent,
                        PendingIntent.FLAG_IMMUTABLE);

                final AlarmManager alarmManager;
                alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

                pendingIntent.cancel();
                alarmManager.cancel(pendingIntent);
                // Saves the timer as off, with zero values.
                activity.sharedPref.setSleepTimer(Boolean.FALSE, 0, 0);
                Toast.makeText(activity, activity.getString(R.string.stop_timer), Toast.LENGTH_SHORT).show();
                // falls through to close the dialog

            case 0:
            case 1:
                timerHolder.dismissDialog();
                break;
        }
    }

    public SleepTimerClickListener(AppPreferences timerHolder,
            int index) {
        this.index = index;
        this.timerHolder = timerHolder;
    }

}
