/*
 * Builds the now-playing settings screen: it binds two switches and a blur seek bar to stored
 * preferences, and routes clicks to shared listener classes. Each listener gets this activity plus
 * an index that tells it which control fired. The public prefs field is created in onCreate before
 * any control is bound, and the initial switch and seek bar states are read from its
 * SharedPreferences.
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

import com.sgpc.live.R;

import utils.ActivityHelper;
import app.prefs.AppPreferences;

import app.callback.BlurSeekListener;
import app.callback.NowPlayingSettingsClickListener;
import app.callback.SwitchPreferenceListener;

public class SettingNowPlayingActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public AppPreferences prefs;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_setting_now_playing;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupSystemBars(this);
        ActivityHelper.setupWindow(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.settings));

        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
            // The navigation click uses index 0 of the same listener class that serves the two
            // option rows below with indexes 1 and 2.
            toolbar.setNavigationOnClickListener(new NowPlayingSettingsClickListener(this, 0));
        }
        prefs = new AppPreferences(this);

        SwitchButton switchButton = findViewById(R.id.switch_volume);
        switchButton.setChecked(prefs.isVolumeEnabled());
        switchButton.setOnCheckedChangeListener(new SwitchPreferenceListener(this, 0));

        SwitchButton switchSnowFall = findViewById(R.id.switch_snow_fall);
        // The snow-fall state is read straight from the underlying SharedPreferences under
        // "switch_snow_fall", defaulting to off when the key has never been written.
        switchSnowFall.setChecked(((SharedPreferences) prefs.sharedPreferences).getBoolean("switch_snow_fall", false));
        switchSnowFall.setOnCheckedChangeListener(new SwitchPreferenceListener(this, 1));

        findViewById(R.id.ll_now_playing)
                .setOnClickListener(new NowPlayingSettingsClickListener(this, 1));
        findViewById(R.id.ll_text_size)
                .setOnClickListener(new NowPlayingSettingsClickListener(this, 2));

        TextView tvBlurNow = findViewById(R.id.tv_blur_now);
        SeekBar sbBlurNow = findViewById(R.id.sb_blur_now);
        // The bar runs 0 to 80, and a missing "blur_amount" key shows as 50 on both the bar and
        // its label, so the two agree when the screen opens.
        sbBlurNow.setMax(80);
        sbBlurNow.setProgress(((SharedPreferences) prefs.sharedPreferences).getInt("blur_amount", 50));
        tvBlurNow.setText(String.valueOf(((SharedPreferences) prefs.sharedPreferences).getInt("blur_amount", 50)));
        // The listener is handed the label so the displayed number can follow the bar.
        sbBlurNow.setOnSeekBarChangeListener(new BlurSeekListener(this, tvBlurNow, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes the screen; other items fall through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
