/*
 * Robolectric tests that drive MainActivity through its drawer, bottom tabs,
 * notification-permission dialog and sliding mini player. Each screen is checked by calling
 * fragmentManager.w with that screen's title string and testing the class of what comes back, and
 * by asking the matching tab view whether it is active. Every test resets the shared AppConfig
 * queue first, builds the activity, and drains the paused main looper before asserting. The
 * mini-player test steps the lifecycle by hand and polls until the dashboard has filled the queue.
 */
package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.sgpc.live.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.music.list.AlbumsFragment;
import app.music.list.ArtistTabFragment;
import app.music.list.CategoryListFragment;
import app.music.list.RecentSongsFragment;
import config.AppConfig;
import app.music.home.DashboardFragment;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs before every test. AppConfig.songs and playPos are static, so nothing clears them
     * between tests unless it is done here, and the mini-player test relies on the queue starting
     * empty.
     */
    @Before
    public void startServer() {
        ApiServer.start();
        AppConfig.songs.clear();
        AppConfig.playPos = 0;
    }

    /**
     * setup() runs create, start, post-create and resume, and makes the activity visible. The idle
     * then runs work posted during startup, such as fragment commits, before the caller asserts.
     */
    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void drawerOpensCategoriesAndBackReturnsHome() {
        MainActivity activity = launch();
        String home = activity.getString(R.string.dashboard);
        assertTrue(activity.fragmentManager.w(home) instanceof DashboardFragment);
        assertTrue(activity.homeTab.isActive());

        // performIdentifierAction runs the navigation menu's handling for the categories item, as
        // a tap would, without opening the drawer. idle() lets the fragment change finish.
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_categories, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.fragmentManager.w(activity.getString(R.string.categories)) instanceof CategoryListFragment);
        assertTrue(activity.categoriesTab.isActive());
        assertFalse(activity.homeTab.isActive());

        // Back from a non-home screen must return to home rather than finish the activity, so the
        // active mark moves back to the home tab.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.homeTab.isActive());
        assertFalse(activity.categoriesTab.isActive());
    }

    @Test
    public void notificationDialogAsksForNotifications() {
        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> texts = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects views whose text matches, ignoring case, and exactly one
        // view in the dialog must mention notifications.
        dialog.getWindow().getDecorView().findViewsWithText(texts, "notifications", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, texts.size());
        dialog.findViewById(R.id.btn_permission).performClick();
        // Robolectric records permission requests instead of showing a system prompt, so the last
        // request must name POST_NOTIFICATIONS and nothing else.
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void miniPlayerShowsCurrentSongAndOpensNowPlaying() throws Exception {
        // Only create() runs here, so the panel can be checked before any song is queued. With an
        // empty queue the panel is hidden.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        assertEquals(SlidingUpPanelLayout.PanelState.HIDDEN, activity.slidingPanel.getPanelState());

        // The dashboard's answer queues the songs of its first section with songs and shows the first.
        controller.start().resume().visible();
        // Polls up to 200 rounds of 50 ms, about 10 seconds. Each sleep gives the dashboard's
        // request time to answer, and each idle() delivers the callbacks that answer posted to the
        // main thread.
        for (int i = 0; i < 200 && AppConfig.songs.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the queue is still empty after the wait, get(0) throws and the test fails. Otherwise
        // the panel has moved from hidden to collapsed.
        assertEquals(AppConfig.songs.get(0).title, activity.titleMini.getText().toString());
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, activity.slidingPanel.getPanelState());

        // The click expands the panel and makes the mini player INVISIBLE. Back then collapses the
        // panel instead of leaving the screen.
        activity.miniPlayer.performClick();
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, activity.slidingPanel.getPanelState());
        assertEquals(View.INVISIBLE, activity.miniPlayer.getVisibility());
        activity.onBackPressed();
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, activity.slidingPanel.getPanelState());
    }

    @Test
    public void eachBottomTabShowsItsFragment() {
        MainActivity activity = launch();
        // Each row holds the tab view, the title string passed to fragmentManager.w, and the
        // fragment class expected there. Home comes last so it is reached from another tab rather
        // than already being shown.
        Object[][] tabs = {
                {activity.categoriesTab, R.string.categories, CategoryListFragment.class},
                {activity.artistTab, R.string.artist, ArtistTabFragment.class},
                {activity.albumsTab, R.string.albums, AlbumsFragment.class},
                {activity.recentlyTab, R.string.recently, RecentSongsFragment.class},
                {activity.homeTab, R.string.dashboard, DashboardFragment.class}};
        for (Object[] tab : tabs) {
            ((View) tab[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((Class<?>) tab[2]).isInstance(activity.fragmentManager.w(activity.getString((Integer) tab[1]))));
            assertTrue(((androidx.nemosofts.view.BottomTabView) tab[0]).isActive());
        }
    }
}
