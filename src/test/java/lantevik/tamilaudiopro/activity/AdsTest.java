/*
 * Checks that interstitial ads never block the app. Preloading on every network with no fill must
 * leave MainActivity usable. A song tap must play at once when no ad has loaded, but wait until a
 * shown interstitial is dismissed. Ad settings live in static fields, so each test switches them
 * on and the @After method switches them off again.
 */
package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.sgpc.live.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.adapter.OnlineSongViewHolder;
import app.handler.MultiHandler;
import app.music.list.SearchTabFragment;
import config.AppConfig;
import interstitial.AdmobInterstitial;
import keystore.AndroidKeyStoreProvider;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @BeforeClass
    public static void startServer() {
        ApiServer.start();
        AndroidKeyStoreProvider.install();
    }

    @After
    public void adsOff() {
        // Resets the static AppConfig and interstitial state, so ads stay off for later tests in
        // the same process.
        AppConfig.isAdsEnabled = false;
        AppConfig.isInterstitialEnabled = false;
        AppConfig.adNetwork = "";
        AppConfig.interstitialAdId = "";
        InterstitialAd.testFill = false;
        AdmobInterstitial.interstitialAd = null;
    }

    /**
     * Pops every started service intent and returns the last one's action, or null if none was
     * started; because it drains the queue, each call sees only the starts made since the previous
     * call.
     */
    private static String lastStartedAction() {
        Intent intent;
        String action = null;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            action = intent.getAction();
        }
        return action;
    }

    @Test
    public void interstitialPreloadWithoutFillLeavesMainWorking() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppConfig.isAdsEnabled = true;
        AppConfig.isInterstitialEnabled = true;
        // Each network name is tried in turn with no fill; the (Object) cast selects the
        // MultiHandler constructor overload that takes an Object.
        for (String network : new String[]{"unity", "applovin", "yandex", "admob", "startapp", "zenvovel"}) {
            AppConfig.adNetwork = network;
            new MultiHandler((Object) main, 29).showInterstitial("1", "1", "");
        }
        shadowOf(Looper.getMainLooper()).idle();

        // Opening settings from the drawer must still start SettingActivity after all those failed
        // loads.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        assertFalse(main.isDestroyed());
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void songTapPlaysAtOnceWithoutFillAndAfterALoadedInterstitialCloses() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_latest, 0);
        SearchTabFragment latest = (SearchTabFragment) main.fragmentManager.w(main.getString(R.string.all_songs));
        // Same 10-second polling as elsewhere, until the latest-songs adapter is set.
        for (int i = 0; i < 200 && latest.adapter == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View song = ((OnlineSongViewHolder) latest.list.getChildViewHolder(latest.list.getChildAt(0))).row;
        AppConfig.isAdsEnabled = true;
        AppConfig.isInterstitialEnabled = true;
        AppConfig.adNetwork = "admob";
        AppConfig.interstitialAdId = "interstitial-unit";
        MultiHandler config = new MultiHandler((Object) main, 29);
        config.showInterstitial("1", "1", "");
        shadowOf(Looper.getMainLooper()).idle();
        // Empties the service queue, so the ACTION_PLAY check below sees only the start caused by
        // the tap.
        lastStartedAction();
        Dialog before = ShadowDialog.getLatestDialog();

        song.performClick();
        // No new dialog after the tap means no ad was shown, because none had loaded.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals("action.ACTION_PLAY", lastStartedAction());

        // With testFill on, the next load fills, so the following tap shows the ad instead of
        // playing.
        InterstitialAd.testFill = true;
        config.showInterstitial("1", "1", "");
        shadowOf(Looper.getMainLooper()).idle();
        song.performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(before, ad);
        assertTrue(ad.isShowing());
        // Null means playback has not started while the ad is showing; dismissing the ad below
        // lets the held-back play go ahead.
        assertNull(lastStartedAction());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("action.ACTION_PLAY", lastStartedAction());
    }
}
