package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sgpc.live.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.handler.MultiHandler;
import config.AppConfig;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @BeforeClass
    public static void startServer() {
        ApiServer.start();
    }

    @After
    public void adsOff() {
        AppConfig.isAdsEnabled = false;
        AppConfig.isInterstitialEnabled = false;
        AppConfig.adNetwork = "";
    }

    @Test
    public void interstitialPreloadWithoutFillLeavesMainWorking() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppConfig.isAdsEnabled = true;
        AppConfig.isInterstitialEnabled = true;
        for (String network : new String[]{"unity", "applovin", "yandex", "admob", "startapp", "zenvovel"}) {
            AppConfig.adNetwork = network;
            new MultiHandler((Object) main, 29).showInterstitial("1", "1", "");
        }
        shadowOf(Looper.getMainLooper()).idle();

        main.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        assertFalse(main.isDestroyed());
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
