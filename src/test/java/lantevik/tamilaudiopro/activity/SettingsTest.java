/*
 * Drives the settings screens through clicks, dialogs and seek bars, then reads back what was
 * saved in the app's shared preferences. Every read goes through a fresh AppPreferences, so a
 * value counts only once it is stored, not while it sits in an activity. The quality test goes
 * further: it starts the player service and the download path to show which song address the
 * chosen qualities select. laidOutWidth is shared with other test classes to prove a dialog button
 * is given real width.
 */
package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;

import androidx.nemosofts.theme.ThemeEngine;
import androidx.viewpager.widget.ViewPager;

import com.sgpc.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.ApiClient;
import app.model.Song;
import app.prefs.AppPreferences;
import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences stored() {
        // The cast narrows the declared type of the sharedPreferences field so that getBoolean,
        // getInt and contains can be called on it.
        return (SharedPreferences) new AppPreferences(app).sharedPreferences;
    }

    // Lays the dialog out on a 1000 px wide screen and returns the width of its view id.
    static int laidOutWidth(Dialog dialog, int id) {
        View root = dialog.getWindow().getDecorView();
        // The width is forced to exactly 1000 px and the height is left unconstrained, so a
        // returned width of 0 means the view got no room in the dialog's layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return dialog.findViewById(id).getWidth();
    }

    @Test
    public void themeButtonSavesThePageAndNotificationsRowOpensSystemSettings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_dark).performClick();
        // A separate ThemeEngine reads the theme back, so the check proves the dark button stored
        // page 1 and dark mode, not just applied them.
        ThemeEngine theme = new ThemeEngine(app);
        assertEquals(1, theme.getThemePage());
        assertTrue(theme.getIsThemeMode());

        activity.findViewById(R.id.ll_notifications).performClick();
        // Robolectric records the started intent instead of opening system settings, so its action
        // and package extra are checked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        assertEquals(app.getPackageName(), next.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void nowPlayingSwitchesAndBlurAreStored() {
        SettingNowPlayingActivity activity = Robolectric.buildActivity(SettingNowPlayingActivity.class).setup().get();
        // The starting value is read first because the click is only expected to flip it. The
        // default true stands in when the key is absent.
        boolean volume = stored().getBoolean("switch_volume", true);
        activity.findViewById(R.id.switch_volume).performClick();
        activity.findViewById(R.id.switch_snow_fall).performClick();
        SeekBar blur = activity.findViewById(R.id.sb_blur_now);
        blur.setProgress(30);
        // The blur is expected to be saved when tracking stops, so the test calls the listener's
        // onStopTrackingTouch itself, as a finger release would.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);

        // Using the old value as the default makes this fail if the key was never written.
        assertEquals(!volume, stored().getBoolean("switch_volume", volume));
        assertTrue(stored().getBoolean("switch_snow_fall", false));
        assertEquals(30, stored().getInt("blur_amount", 50));
    }

    @Test
    public void nowPlayingStyleAndTextSizeDialogsAreStored() {
        SettingNowPlayingActivity activity = Robolectric.buildActivity(SettingNowPlayingActivity.class).setup().get();
        activity.findViewById(R.id.ll_now_playing).performClick();
        Dialog styles = ShadowDialog.getLatestDialog();
        ((ViewPager) styles.findViewById(R.id.now_playing_screen_view_pager)).setCurrentItem(2);
        styles.findViewById(R.id.tv_submit_btn).performClick();
        activity.findViewById(R.id.ll_text_size).performClick();
        Dialog sizes = ShadowDialog.getLatestDialog();
        sizes.findViewById(R.id.rd_5).performClick();
        sizes.findViewById(R.id.tv_submit).performClick();

        assertEquals(3, stored().getInt("now_playing_screen", 1));
        assertEquals(5, stored().getInt("text_size", 0));
    }

    @Test
    public void qualityRowsPickThePlayedAndDownloadedAddress() {
        SettingQualityActivity activity = Robolectric.buildActivity(SettingQualityActivity.class).setup().get();
        activity.findViewById(R.id.ll_audio_quality).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(laidOutWidth(dialog, R.id.tv_yes_btn_quality) > 0);
        dialog.findViewById(R.id.rd_high).performClick();
        dialog.findViewById(R.id.tv_yes_btn_quality).performClick();

        assertEquals(2, stored().getInt("audio_quality", 1));
        // Confirming the audio quality must not write the download key, so the two rows keep
        // separate settings.
        assertFalse(stored().contains("download_quality"));
        activity.findViewById(R.id.ll_download_quality).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rd_low).performClick();
        dialog.findViewById(R.id.tv_yes_btn_quality).performClick();
        // From the two picks, high is stored as 2 and low as 3. The default 1 only matters if
        // nothing was written.
        assertEquals(3, stored().getInt("download_quality", 1));

        // The stream plays the high address, the download takes the low one.
        Song song = new Song("1", "Artist", "http://localhost/1.mp3", "http://localhost/1-high.mp3",
                "http://localhost/1-low.mp3", "", "Song", "", "", "0", "0", "0", false);
        // The static queue is replaced by this one song at position 0 and marked changed, so the
        // service start below plays it.
        AppConfig.songs.clear();
        AppConfig.songs.add(song);
        AppConfig.playPos = 0;
        AppConfig.queueChanged = true;
        Robolectric.buildService(PlayerService.class, new Intent("action.ACTION_PLAY")).create().startCommand(0, 1);
        // The high-quality address is expected to reach the service's static exoPlayer. With audio
        // quality set to high, this shows which field feeds streaming.
        assertEquals(Uri.parse(song.highQualityUrl), ((t8.h0_2) PlayerService.exoPlayer.o.get(0)).a.b.a);
        new ApiClient(activity).download(song);
        // Only the newest entry is checked, so entries left in the static list by earlier runs in
        // the same process don't affect the result.
        assertEquals(song.mediumQualityUrl, DownloadService.downloadUrls.get(DownloadService.downloadUrls.size() - 1));
    }

    @Test
    public void driveModeSwitchesAndBlurAreStored() {
        SettingDriveModeActivity activity = Robolectric.buildActivity(SettingDriveModeActivity.class).setup().get();
        activity.findViewById(R.id.switch_drive_color).performClick();
        activity.findViewById(R.id.switch_drive_snow_fall).performClick();
        activity.findViewById(R.id.switch_keep_screen).performClick();
        SeekBar blur = activity.findViewById(R.id.sb_blur);
        blur.setProgress(9);
        // The default 5 differs from the chosen 9, so a missing write fails the assertion.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);

        assertTrue(stored().getBoolean("switch_color_drive", false));
        assertTrue(stored().getBoolean("drive_snow_fall", false));
        assertTrue(stored().getBoolean("drive_screen", false));
        assertEquals(9, stored().getInt("blur_amount_drive", 5));
    }
}
