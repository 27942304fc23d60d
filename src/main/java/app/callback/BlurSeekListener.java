/*
 * Seek bar listener shared by two settings screens that store a blur amount. Action 0 must be
 * given a SettingDriveModeActivity and any other code a SettingNowPlayingActivity, because the
 * save step casts to that type. While the user drags, the label shows the live progress. On
 * release the value is written through the screen's preferences editor under its own key, applied,
 * and shown again.
 */
package app.callback;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.nemosofts.AppCompatActivity;

import app.prefs.AppPreferences;

import lantevik.tamilaudiopro.activity.SettingDriveModeActivity;
import lantevik.tamilaudiopro.activity.SettingNowPlayingActivity;

public final class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int action;
    public final TextView label;
    public final AppCompatActivity activity;

    public BlurSeekListener(final AppCompatActivity activity, final TextView label, int action) {
        this.action = action;
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both branches set the same text, so the action code has no effect while dragging.
        switch (action) {
            case 0:
                label.setText(String.valueOf(progress));
                break;
            default:
                label.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (action) {
            case 0:
                final int value0 = seekBar.getProgress();
                // A ClassCastException is thrown here if the activity passed in is not the drive
                // mode screen.
                final AppPreferences preferences = ((SettingDriveModeActivity) activity).preferences;
                ((SharedPreferences.Editor) preferences.editor).putInt("blur_amount_drive", value0);
                ((SharedPreferences.Editor) preferences.editor).apply();
                label.setText(String.valueOf(value0));
                break;
            default:
                final int value1 = seekBar.getProgress();
                final AppPreferences prefs = ((SettingNowPlayingActivity) activity).prefs;
                ((SharedPreferences.Editor) prefs.editor).putInt("blur_amount", value1);
                ((SharedPreferences.Editor) prefs.editor).apply();
                label.setText(String.valueOf(value1));
        }
    }
}
