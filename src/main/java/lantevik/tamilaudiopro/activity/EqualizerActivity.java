/*
 * Creates an Equalizer on audio session 0 (the output mix) with priority 0, once per process, and
 * keeps it in a static field so it outlives the screen. onCreate adds one label and one SeekBar
 * per band at runtime into ll_equalizer_bands, and the switch turns the effect on and off. If the
 * equalizer cannot be created, a toast shows and the screen finishes before any view is wired.
 */
package lantevik.tamilaudiopro.activity;

import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.OnSwitchChangeListener;
import androidx.nemosofts.view.SwitchButton;

import com.sgpc.live.R;

/**
 * Equalizer on the audio output: an on/off switch and one level bar per band. The effect is kept
 * after the screen closes.
 */
public class EqualizerActivity extends AppCompatActivity {

    /**
     * Static and not released here, so a reopened screen reuses it and reads its current state.
     */
    public static Equalizer equalizer;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_equalizer;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar_equalizer);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.np_equalizer));
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }

        try {
            if (equalizer == null) {
                // The constructor throws on devices that refuse an effect on the output mix; the
                // catch below handles that.
                equalizer = new Equalizer(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.error_equalizer), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        SwitchButton switchButton = findViewById(R.id.switch_equalizer);
        switchButton.setChecked(equalizer.getEnabled());
        switchButton.setOnCheckedChangeListener((OnSwitchChangeListener) isChecked -> equalizer.setEnabled(isChecked));

        LinearLayout bands = findViewById(R.id.ll_equalizer_bands);
        // Band levels are in millibels, and each bar maps min..max onto 0..max-min. For a range of
        // -1500..1500 the max is 3000, level 0 is progress 1500, and progress 600 sets -900.
        short minLevel = equalizer.getBandLevelRange()[0];
        short maxLevel = equalizer.getBandLevelRange()[1];
        // A band past the end of this array starts the bar at level 0.
        short[] levels = equalizer.getProperties().bandLevels;
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            TextView label = new TextView(this);
            // getCenterFreq returns milliHertz, so integer division by 1000 gives Hz: 60000 shows
            // "60 Hz".
            label.setText((equalizer.getCenterFreq(band) / 1000) + " Hz");
            bands.addView(label);

            SeekBar seekBar = new SeekBar(this);
            seekBar.setMax(maxLevel - minLevel);
            seekBar.setProgress((band < levels.length ? levels[band] : 0) - minLevel);
            // A final copy for the listener, because the loop variable keeps changing.
            final short bandIndex = band;
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    // Only user drags write a level, so the setProgress calls during setup never
                    // push values back into the equalizer.
                    if (fromUser) {
                        equalizer.setBandLevel(bandIndex, (short) (progress + minLevel));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
            bands.addView(seekBar);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes only the screen; the static equalizer and its levels stay in effect.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
