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
 * The app's click handlers that R8 grouped under this name. Tag 1: submit of the now-playing
 * screen picker (a = SettingNowPlayingActivity, b = the chosen page, c = the dialog). Tag 4: start
 * of the sleep timer (a = DialogController, b = hours picker, c = minutes picker).
 */
public final class m_2 implements View.OnClickListener {

    public final Object a;
    public final Object b;
    public final Object c;
    public final int tag;

    public m_2(Object a, Object b, Object c, int tag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        switch (tag) {
            case 1: {
                SettingNowPlayingActivity activity = (SettingNowPlayingActivity) a;
                // Styles are stored 1 to 7, one per pager page.
                int style = ((int[]) b)[0] + 1;
                ((SharedPreferences) activity.prefs.sharedPreferences).edit().putInt("now_playing_screen", style).apply();
                AppConfig.playerStyle = style;
                ((Dialog) c).dismiss();
                break;
            }
            default: {
                DialogController controller = (DialogController) a;
                NSoftsPlayerActivity activity = ((PlayerHolder) controller.config).activity;
                int hours = ((NumberPicker) b).getValue();
                int minutes = ((NumberPicker) c).getValue();
                if (hours == 0 && minutes == 0) {
                    Toast.makeText(activity, activity.getString(R.string.select_time), Toast.LENGTH_SHORT).show();
                    return;
                }
                long sleepTime = System.currentTimeMillis() + (hours * 60L + minutes) * 60000L;
                int sleepTimeId = new Random().nextInt(10000);
                // SleepTimerClickListener and MainActivity rebuild this intent with the stored id
                // to cancel it.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, sleepTimeId,
                        new Intent(activity, TimeReceiver.class), PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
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
