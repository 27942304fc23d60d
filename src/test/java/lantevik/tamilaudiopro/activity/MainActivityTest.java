package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sgpc.live.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.Song;
import app.music.list.CategoryListFragment;
import config.AppConfig;
import app.music.home.DashboardFragment;
import i4.g_2;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startServer() {
        ApiServer.start();
        AppConfig.songs.clear();
        AppConfig.playPos = 0;
    }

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

        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_categories, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.fragmentManager.w(activity.getString(R.string.categories)) instanceof CategoryListFragment);
        assertTrue(activity.categoriesTab.isActive());
        assertFalse(activity.homeTab.isActive());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.homeTab.isActive());
        assertFalse(activity.categoriesTab.isActive());
    }

    @Test
    public void miniPlayerShowsCurrentSongAndOpensNowPlaying() {
        MainActivity activity = launch();
        assertEquals(SlidingUpPanelLayout.PanelState.HIDDEN, activity.slidingPanel.getPanelState());

        AppConfig.songs.add(new Song("1", "Artist One", "http://localhost/a.mp3", "First Song"));
        g_2.B().g(AppConfig.songs.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("First Song", activity.titleMini.getText().toString());
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, activity.slidingPanel.getPanelState());

        activity.miniPlayer.performClick();
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, activity.slidingPanel.getPanelState());
        assertEquals(View.INVISIBLE, activity.miniPlayer.getVisibility());
        activity.onBackPressed();
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, activity.slidingPanel.getPanelState());
    }
}
