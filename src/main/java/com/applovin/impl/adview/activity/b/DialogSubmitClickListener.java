/*
 * Handles the submit button of two dialogs and picks the branch by tag, with target, first and
 * second cast differently in each branch. Tag 1 saves the chosen now-playing style to preferences
 * and to AppConfig.playerStyle. Every other tag reads hours and minutes, schedules a wakeup alarm
 * for TimeReceiver, records it for later cancellation and closes the dialog.
 */
package com.applovin.impl.adview.activity.b;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.sgpc.live.R;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Random;

import app.callback.PlayerHolder;
import config.AppConfig;
import lantevik.tamilaudiopro.activity.NSoftsPlayerActivity;
import lantevik.tamilaudiopro.activity.SettingNowPlayingActivity;
import lantevik.tamilaudiopro.utils.receiver.TimeReceiver;
import ui.listeners.DialogController;

/**
 * The app's dialog submit buttons. Tag 1: submit of the now-playing screen picker (target =
 * SettingNowPlayingActivity, first = the chosen page, second = the dialog). Tag 4: start of the
 * sleep timer (target = DialogController, first = hours picker, second = minutes picker).
 */
public final class DialogSubmitClickListener implements View.OnClickListener {

    public final Object target;
    public final Object first;
    public final Object second;
    public final int tag;

    public DialogSubmitClickListener(Object target, Object first, Object second, int tag) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        switch (tag) {
            case 1: {
                // Example: the third pager page has index 2 and is saved as style 3.
                SettingNowPlayingActivity activity = (SettingNowPlayingActivity) target;
                // Styles are stored 1 to 7, one per pager page.
                int style = ((int[]) first)[0] + 1;
                ((SharedPreferences) activity.prefs.sharedPreferences).edit().putInt("now_playing_screen", style).apply();
                // Set in AppConfig too, so the running session uses the new style without
                // rereading preferences.
                AppConfig.playerStyle = style;
                ((Dialog) second).dismiss();
                break;
            }
            // Every tag other than 1 lands here, not only 4.
            default: {
                DialogController controller = (DialogController) target;
                NSoftsPlayerActivity activity = ((PlayerHolder) controller.config).activity;
                int hours = ((NumberPicker) first).getValue();
                int minutes = ((NumberPicker) second).getValue();
                // Zero time only shows a toast; the dialog stays open and no alarm is set.
                if (hours == 0 && minutes == 0) {
                    Toast.makeText(activity, activity.getString(R.string.select_time), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: 1 hour 30 minutes gives (60 + 30) * 60000 = 5,400,000 ms after now.
                long sleepTime = System.currentTimeMillis() + (hours * 60L + minutes) * 60000L;
                // A request code from 0 to 9999, saved with the time so that the same
                // PendingIntent can be rebuilt to cancel the alarm.
                int sleepTimeId = new Random().nextInt(10000);
                // SleepTimerClickListener and MainActivity rebuild this intent with the stored id
                // to cancel it.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, sleepTimeId,
                        new Intent(activity, TimeReceiver.class), PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                // RTC_WAKEUP fires at this wall-clock time even when the device is asleep.
                alarmManager.set(AlarmManager.RTC_WAKEUP, sleepTime, pendingIntent);
                activity.sharedPref.setSleepTimer(Boolean.TRUE, sleepTime, sleepTimeId);
                activity.showSleepTimer();
                Toast.makeText(activity, activity.getString(R.string.timer_set), Toast.LENGTH_SHORT).show();
                controller.dismissDialog();
                break;
            }
        }
    }
}
