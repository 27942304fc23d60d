/*
 * Runs MainActivity against the local ApiServer and checks the home screen's section order, and
 * that the recently played row reflects AppConfig.songs. It also checks that tapping an artist
 * opens AudioByIDActivity with the artist type and id, and that the trending "See all" link opens
 * TrendingSongsFragment. A second test starts as a stored blocked user and expects the
 * blocked-account dialog. Both tests poll the main looper, because the home data arrives
 * asynchronously.
 */
package app.music.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.music.list.TrendingSongsFragment;
import app.prefs.AppPreferences;
import config.AppConfig;
import keystore.AndroidKeyStoreProvider;
import lantevik.tamilaudiopro.activity.AudioByIDActivity;
import lantevik.tamilaudiopro.activity.MainActivity;
import model.HomeSection;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    @Test
    public void homeShowsSectionsAndOpensItemsAndSeeAll() throws Exception {
        ApiServer.start();
        // Clearing the shared song list first makes sure the entry compared below was added during
        // this activity's load and not by an earlier test.
        AppConfig.songs.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment home = (DashboardFragment) activity.fragmentManager.w(activity.getString(R.string.dashboard));
        // Polls up to 200 times with 50 ms sleeps (about 10 seconds), idling the main looper each
        // time so that posted results can land and set the adapter.
        for (int i = 0; i < 200 && home.adapter == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> titles = new ArrayList<>();
        for (Object section : home.sections) {
            titles.add(((HomeSection) section).title);
        }
        assertEquals(Arrays.asList("Home Banners", "Recently Played", "Trending Songs", "Artist", "Album",
                "Popular Songs", "Top Albums", "Moods", "Featured Artists", "Playlists"), titles.subList(0, 10));
        assertEquals(((HomeSection) home.sections.get(1)).songs.get(0), AppConfig.songs.get(0));

        // First artist of the artist row opens its songs.
        RecyclerView artists = home.recyclerView.getChildAt(3).findViewById(R.id.rv_home_section);
        artists.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioByIDActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.artist), intent.getStringExtra("type"));
        assertEquals(((HomeSection) home.sections.get(3)).artists.get(0).id, intent.getStringExtra("id"));

        // "See all" of trending opens the trending list.
        home.recyclerView.getChildAt(2).findViewById(R.id.tv_home_section_all).performClick();
        // Child 2 is the "Trending Songs" row, and idling lets the work queued by its "See all"
        // click run before the fragment check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.fragmentManager.w(activity.getString(R.string.trending_songs)) instanceof TrendingSongsFragment);
    }

    @Test
    public void blockedUserSeesTheInvalidUserDialog() throws Exception {
        ApiServer.start();
        AndroidKeyStoreProvider.install();
        // Login details for user "4" are stored before the activity starts, so the home load runs
        // as an account whose replies report it as blocked.
        new AppPreferences(RuntimeEnvironment.getApplication()).setLoginDetails("4", "Lee Blocked", "5550104", "secret4",
                "lee@example.com", "", "", false, "", "Normal");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment home = (DashboardFragment) activity.fragmentManager.w(activity.getString(R.string.dashboard));
        // Waits, with the same 10-second budget, until the progress bar is GONE, so that the
        // dialog is in place before its message is read.
        for (int i = 0; i < 200 && home.progressBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message);
        assertEquals("Your account is blocked", message.getText().toString());
    }
}
