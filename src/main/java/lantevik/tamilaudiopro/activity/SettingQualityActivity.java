/*
 * Shows the quality settings screen, whose two rows open the same radio dialog for either
 * streaming or download quality. The dialog reads the current stored value, pre-checks the
 * matching radio button and keeps the user's choice in an AtomicInteger. That holder is shared by
 * the option listeners, which change it, and the confirm listener, which receives it with the
 * dialog and the audio flag. Cancel and close only get dismiss listeners, so they do not receive
 * the holder.
 */
package lantevik.tamilaudiopro.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.sgpc.live.R;

import utils.ActivityHelper;
import app.prefs.AppPreferences;

import app.ui.binding.ActionClickListener;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import app.callback.QualityClickListener;
import app.callback.QualityOptionClickListener;
import app.callback.DialogDismissListener;

public class SettingQualityActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public AppPreferences prefs;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_setting_quality;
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
            toolbar.setNavigationOnClickListener(new QualityClickListener(this, 0));
        }
        prefs = new AppPreferences(this);

        findViewById(R.id.ll_audio_quality)
                .setOnClickListener(new QualityClickListener(this, 1));
        findViewById(R.id.ll_download_quality)
                .setOnClickListener(new QualityClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * isAudio selects the preference key: false reads "download_quality", while true or null reads
     * "audio_quality".
     */
    public final void showQualityDialog(Boolean isAudio){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_quality);

        // Quality values: 1 = normal, 2 = high, 3 = low
        int quality;
        // Boolean.FALSE.equals is null-safe, so a null flag falls into the audio branch instead of
        // throwing on unboxing.
        if (Boolean.FALSE.equals(isAudio)) {
            quality = ((SharedPreferences) prefs.sharedPreferences).getInt("download_quality", 1);
        } else {
            quality = ((SharedPreferences) prefs.sharedPreferences).getInt("audio_quality", 1);
        }

        // The holder lets separate listener objects share one mutable value. The confirm button
        // sees whatever the last option click left in it, or the stored value if nothing was
        // clicked.
        AtomicInteger qualityType = new AtomicInteger(quality);

        RadioGroup radioGroup = dialog.findViewById(R.id.rg_quality);
        // Only the values 1, 2 and 3 pre-check a button. For example, a stored 2 checks rd_high,
        // while any other value leaves the group unchecked.
        if (qualityType.get() == 1) {
            radioGroup.check(R.id.rd_normal);
        }
        if (qualityType.get() == 2) {
            radioGroup.check(R.id.rd_high);
        }
        if (qualityType.get() == 3) {
            radioGroup.check(R.id.rd_low);
        }

        RadioButton rbHigh = dialog.findViewById(R.id.rd_high);
        RadioButton rbNormal = dialog.findViewById(R.id.rd_normal);
        RadioButton rbLow = dialog.findViewById(R.id.rd_low);

        // The listener indexes 0, 1 and 2 are separate from the stored quality codes 1 to 3.
        rbNormal.setOnClickListener(new QualityOptionClickListener(qualityType, 0));
        rbLow.setOnClickListener(new QualityOptionClickListener(qualityType, 1));
        rbHigh.setOnClickListener(new QualityOptionClickListener(qualityType, 2));

        dialog.findViewById(R.id.iv_quality_close)
                .setOnClickListener(new DialogDismissListener(dialog, 4));
        dialog.findViewById(R.id.tv_no_btn_quality)
                .setOnClickListener(new DialogDismissListener(dialog, 5));
        // Confirm gets the activity, the audio flag, the shared holder and the dialog, and is the
        // only button given the chosen value.
        dialog.findViewById(R.id.tv_yes_btn_quality)
                .setOnClickListener(new ActionClickListener(this, isAudio, qualityType, dialog, 1));

        // requireNonNull throws if the dialog has no window. The transparent background lets the
        // layout's own background show through.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        dialog.show();
        // The width is set after show(), so the full-width, content-height size applies to the
        // window that is already displayed.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
