/*
 * Saves one drive mode switch each time it changes, writing the checked state to the activity's
 * preferences editor and applying it. The mode fixed at construction picks the key: 0
 * switch_color_drive, 1 drive_snow_fall, any other value drive_screen.
 */
package app.callback;

import android.content.SharedPreferences;

import androidx.nemosofts.view.OnSwitchChangeListener;

import lantevik.tamilaudiopro.activity.SettingDriveModeActivity;

public final class DriveModeSwitchListener implements OnSwitchChangeListener {

    public final int mode;
    public final SettingDriveModeActivity activity;

    public DriveModeSwitchListener(SettingDriveModeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        // Each branch applies right after its put, so every toggle is saved by itself.
        // SharedPreferences.Editor.apply writes to disk in the background.
        switch (mode) {
            case 0:
                ((SharedPreferences.Editor) activity.preferences.editor).putBoolean("switch_color_drive", isChecked);
                ((SharedPreferences.Editor) activity.preferences.editor).apply();
                break;
            case 1:
                ((SharedPreferences.Editor) activity.preferences.editor).putBoolean("drive_snow_fall", isChecked);
                ((SharedPreferences.Editor) activity.preferences.editor).apply();
                break;
            default:
                ((SharedPreferences.Editor) activity.preferences.editor).putBoolean("drive_screen", isChecked);
                ((SharedPreferences.Editor) activity.preferences.editor).apply();
        }
    }
}
