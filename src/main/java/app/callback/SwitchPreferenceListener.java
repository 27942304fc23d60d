/*
 * Saves a switch state from the now-playing settings screen into the activity's shared
 * preferences: action 0 writes switch_volume, and any other value writes switch_snow_fall.
 */
package app.callback;

import android.content.SharedPreferences;

import androidx.nemosofts.view.OnSwitchChangeListener;

import lantevik.tamilaudiopro.activity.SettingNowPlayingActivity;

public final class SwitchPreferenceListener implements OnSwitchChangeListener {

    public final SettingNowPlayingActivity activity;
    public final int action;

    public SwitchPreferenceListener(SettingNowPlayingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        // Each toggle calls apply right after its put, which updates the in-memory preferences at
        // once and writes to disk in the background.
        switch (action) {
            case 0:
                ((SharedPreferences.Editor) activity.prefs.editor).putBoolean("switch_volume", checked);
                ((SharedPreferences.Editor) activity.prefs.editor).apply();
                break;
            default:
                ((SharedPreferences.Editor) activity.prefs.editor).putBoolean("switch_snow_fall", checked);
                ((SharedPreferences.Editor) activity.prefs.editor).apply();
                break;
        }
    }
}
