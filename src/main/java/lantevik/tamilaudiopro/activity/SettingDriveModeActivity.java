/*
 * Shows the drive mode settings: three on/off switches and a blur amount, each loaded from shared
 * preferences and then handed to a listener. Each control is set to its stored value before its
 * listener is attached, so filling in the stored state does not fire a change. The blur seek bar
 * runs from 0 to 15 and defaults to 5. The number beside it starts from the same stored value.
 */
package lantevik.tamilaudiopro.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SwitchButton;
import androidx.nemosofts.view.ScreenClickListener;

import com.sgpc.live.R;

import utils.ActivityHelper;
import app.prefs.AppPreferences;

import app.callback.BlurSeekListener;
import app.callback.DriveModeSwitchListener;

public class SettingDriveModeActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public AppPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupSystemBars(this);

        Toolbar toolbar = findViewById(R.id.toolbar_setting);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.settings));
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
            // The navigation listener is attached only when an action bar was installed, with
            // ScreenClickListener tag 17.
            toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 17));
        }

        preferences = new AppPreferences(this);

        SwitchButton driveMode = findViewById(R.id.switch_drive_color);
        // Missing keys default to false, so each switch starts off until a value has been stored.
        driveMode.setChecked(Boolean.valueOf(((SharedPreferences) preferences.sharedPreferences).getBoolean("switch_color_drive", false)));
        // Tags 0, 1 and 2 tell the shared DriveModeSwitchListener which of the three switches
        // changed.
        driveMode.setOnCheckedChangeListener(new DriveModeSwitchListener(this, 0));

        SwitchButton snowFall = findViewById(R.id.switch_drive_snow_fall);
        snowFall.setChecked(Boolean.valueOf(((SharedPreferences) preferences.sharedPreferences).getBoolean("drive_snow_fall", false)));
        snowFall.setOnCheckedChangeListener(new DriveModeSwitchListener(this, 1));

        SwitchButton screen = findViewById(R.id.switch_keep_screen);
        screen.setChecked(Boolean.valueOf(((SharedPreferences) preferences.sharedPreferences).getBoolean("drive_screen", false)));
        screen.setOnCheckedChangeListener(new DriveModeSwitchListener(this, 2));

        TextView textViewBlur = findViewById(R.id.tv_blur);
        SeekBar seekBarBlur = findViewById(R.id.sb_blur);
        // Max is set before progress, so a stored value up to 15 is not clamped to the default
        // maximum.
        seekBarBlur.setMax(15);
        seekBarBlur.setProgress(((SharedPreferences) preferences.sharedPreferences).getInt("blur_amount_drive", 5));
        textViewBlur.setText(String.valueOf(((SharedPreferences) preferences.sharedPreferences).getInt("blur_amount_drive", 5)));
        // The label view is passed in, so the listener can update the shown number as the bar
        // moves.
        seekBarBlur.setOnSeekBarChangeListener(new BlurSeekListener(this, textViewBlur, 0));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes this screen and returns true, so the superclass does not handle the
            // item as well.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_setting_drive_mode;
    }
}
