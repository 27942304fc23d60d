package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import app.callback.PlayerControlReceiver;
import app.model.Song;
import app.prefs.AppPreferences;
import config.AppConfig;
import keystore.AndroidKeyStoreProvider;
import lantevik.tamilaudiopro.utils.receiver.TimeReceiver;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<PlayerService> service;

    @BeforeClass
    public static void startServer() {
        ApiServer.start();
        AndroidKeyStoreProvider.install();
    }

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppConfig.songs.clear();
        for (int i = 1; i <= 3; i++) {
            AppConfig.songs.add(new Song(String.valueOf(i), "Artist " + i, "http://localhost:8580/audio/" + i + ".mp3", "Song " + i));
        }
        AppConfig.playPos = 0;
        AppConfig.isOnline = true;
        AppConfig.queueChanged = true;
        service = Robolectric.buildService(PlayerService.class, new Intent("action.ACTION_PLAY")).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void deliverStartedService() {
        service.get().onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playActionPlaysAndNotificationNextMovesThePlayer() {
        assertTrue(PlayerService.isPlaying());
        assertSame(service.get(), PlayerService.getInstance());

        new PlayerControlReceiver(service.get()).onReceive(app, new Intent("com.google.android.exoplayer.next"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, AppConfig.playPos);
        assertEquals(1, PlayerService.exoPlayer.u());
    }

    @Test
    public void queueRowPlaysThatEntryAndOptionRemovesOne() {
        QueueActivity queue = Robolectric.buildActivity(QueueActivity.class).setup().get();
        RecyclerView list = queue.findViewById(R.id.rv_queue);
        list.getChildAt(2).findViewById(R.id.rl_audio_list).performClick();
        deliverStartedService();
        assertEquals(2, PlayerService.exoPlayer.u());

        list.getChildAt(0).findViewById(R.id.iv_list_option).performClick();
        assertEquals(2, AppConfig.songs.size());
        assertEquals("3", AppConfig.songs.get(AppConfig.playPos).id);
        assertEquals(AppConfig.playPos, PlayerService.exoPlayer.u());
    }

    @Test
    public void sleepTimerAlarmStopsPlayback() {
        new AppPreferences(app).setSleepTimer(true, 1000L, 7);
        new TimeReceiver().onReceive(app, new Intent());
        deliverStartedService();

        assertNull(PlayerService.exoPlayer);
        assertFalse(app.getSharedPreferences("setting_app", 0).getBoolean("isTimerOn", true));
    }

    @Test
    public void equalizerShowsOneBarPerBand() {
        EqualizerActivity activity = Robolectric.buildActivity(EqualizerActivity.class).setup().get();
        LinearLayout bands = activity.findViewById(R.id.ll_equalizer_bands);
        assertEquals(EqualizerActivity.equalizer.getNumberOfBands() * 2, bands.getChildCount());
    }

    @Test
    public void driveModeFavouriteIsSetFromTheServer() {
        AppPreferences preferences = new AppPreferences(app);
        preferences.setLoginDetails("2", "Sam Test", "5550102", "secret2", "sam@example.com", "", "", false, "", "Normal");
        preferences.setLoggedIn(true);
        DriveModeActivity activity = Robolectric.buildActivity(DriveModeActivity.class).setup().get();
        assertEquals("Song 1", activity.titleText.getText().toString());

        activity.favButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppConfig.songs.get(0).isFavourite);
    }

    @Test
    public void audioFileFromAnotherAppPlays() {
        Uri uri = Uri.parse("file:///sdcard/Music/tune.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MiniPlayer player = Robolectric.buildActivity(MiniPlayer.class, new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("tune.mp3", player.titleView.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(5000, ((SeekBar) player.findViewById(R.id.sb_mini)).getMax());
    }
}
