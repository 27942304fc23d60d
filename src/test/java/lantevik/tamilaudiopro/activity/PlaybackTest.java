/*
 * Robolectric tests for playback across several surfaces. These include PlayerService commands,
 * the now-playing panel and its menu in MainActivity, the queue, equalizer and drive-mode screens,
 * and media buttons, phone calls and audio-focus loss. They also cover the sleep timer and playing
 * a file opened from another app. Each test starts with three online songs queued and a
 * PlayerService already created and started with the play action. Robolectric only records service
 * starts, so deliverStartedService() and command() pass intents to that same instance by hand and
 * then idle the main looper. Results are read from AppConfig, PlayerService's static state and the
 * views.
 */
package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;
import com.shawnlin.numberpicker.NumberPicker;

import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import app.adapter.OnlineSongViewHolder;
import app.ads.ApiClient;
import app.ads.DatabaseHelper;
import app.callback.PlayerControlReceiver;
import app.music.home.DashboardFragment;
import app.music.list.SearchTabFragment;
import app.model.Song;
import app.prefs.AppPreferences;
import config.AppConfig;
import keystore.AndroidKeyStoreProvider;
import helper.HttpHelper;
import lantevik.tamilaudiopro.utils.receiver.MediaButtonIntentReceiver;
import model.HomeSection;
import lantevik.tamilaudiopro.utils.receiver.TimeReceiver;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<PlayerService> service;

    /**
     * Runs once for the whole class, not before each test.
     */
    @BeforeClass
    public static void startServer() {
        ApiServer.start();
        AndroidKeyStoreProvider.install();
    }

    @Before
    public void setUp() {
        // AsyncTasks run inline, so their results are in place when the call that started them
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppConfig.songs.clear();
        // Queues Song 1 to Song 3 with ids 1 to 3, so index 0 is Song 1 and index 2 is Song 3.
        for (int i = 1; i <= 3; i++) {
            AppConfig.songs.add(new Song(String.valueOf(i), "Artist " + i, "http://localhost:8580/audio/" + i + ".mp3", "Song " + i));
        }
        AppConfig.playPos = 0;
        AppConfig.isOnline = true;
        // These fields are static, and tests below change online mode, repeat, shuffle and the
        // queue flag, so all of them are reset here.
        AppConfig.queueChanged = true;
        AppConfig.shuffle = false;
        AppConfig.isRepeat = false;
        AppConfig.addedFrom = "";
        // Creates the service and calls onStartCommand with the play action, flags 0 and start id
        // 1. The idle lets posted player work run, so playback is under way when each test begins.
        service = Robolectric.buildService(PlayerService.class, new Intent("action.ACTION_PLAY")).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next recorded service start, usually the one a button or receiver just made, and
     * hands it to the running instance with start id 2. If nothing was recorded, a null intent is
     * passed.
     */
    private void deliverStartedService() {
        service.get().onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void command(String action) {
        service.get().onStartCommand(new Intent(action), 0, 3);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity nowPlaying() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Opens the more menu, clicks the given row in the menu dialog, and returns whichever dialog
     * is latest afterwards. That is a new dialog when the row opens one, such as the timer
     * pickers.
     */
    private static Dialog moreOption(MainActivity activity, int row) {
        activity.findViewById(R.id.iv_player_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void playActionPlaysAndNotificationNextMovesThePlayer() {
        assertTrue(PlayerService.isPlaying());
        assertSame(service.get(), PlayerService.getInstance());

        // The next action must move playPos from 0 to 1, make exoPlayer.u() report 1, and post
        // notification 111111 with the title Song 2.
        new PlayerControlReceiver(service.get()).onReceive(app, new Intent("com.google.android.exoplayer.next"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, AppConfig.playPos);
        assertEquals(1, PlayerService.exoPlayer.u());
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(111111);
        assertEquals("Song 2", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void songFromListPlaysAndTheListShowsIt() throws Exception {
        AppConfig.isOnline = false;
        MainActivity activity = nowPlaying();
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_latest, 0);
        // The list for this screen comes from the server off the main thread. The loop therefore
        // sleeps and idles up to 200 times, about 10 seconds, until the adapter exists.
        SearchTabFragment latest = (SearchTabFragment) activity.fragmentManager.w(activity.getString(R.string.all_songs));
        for (int i = 0; i < 200 && latest.adapter == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((OnlineSongViewHolder) latest.list.getChildViewHolder(latest.list.getChildAt(2))).row.performClick();
        // Clicking the row at index 2 replaces the queue with the whole list and records a service
        // start. Delivering that start plays index 2.
        deliverStartedService();

        Song song = (Song) latest.items.get(2);
        assertEquals(latest.items, AppConfig.songs);
        assertEquals(2, PlayerService.exoPlayer.u());
        assertTrue(PlayerService.isPlaying());
        assertEquals(song.title, activity.titleMini.getText().toString());
        assertEquals(View.VISIBLE, ((OnlineSongViewHolder) latest.list.getChildViewHolder(latest.list.getChildAt(2))).equalizer.getVisibility());
        // The play is stored as recent for the id 1 passed to getRecentIds. A home request built
        // by ApiClient and posted straight to the server must then list this song first under
        // recently_songs.
        assertEquals(song.id, new DatabaseHelper(app).getRecentIds("1"));
        String home = HttpHelper.post(new ApiClient(app).getApiRequest("home", 0, "", "", "", "", "", "", "", "", "", "", "", "", null));
        assertTrue(home.contains("\"recently_songs\":[{\"id\":\"" + song.id + "\""));
    }

    @Test
    public void homeSongAfterAnotherListLoadsTheNewQueue() throws Exception {
        // Here queueChanged starts false, unlike the other tests, yet the clicked home song must
        // still replace the player's queue.
        AppConfig.queueChanged = false;
        MainActivity activity = nowPlaying();
        DashboardFragment home = (DashboardFragment) activity.fragmentManager.w(activity.getString(R.string.dashboard));
        for (int i = 0; i < 200 && home.adapter == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Clicks the second item in the section at adapter position 2. The expected song is read
        // from the same positions in home.sections.
        RecyclerView trending = home.recyclerView.getChildAt(2).findViewById(R.id.rv_home_section);
        trending.getChildAt(1).findViewById(R.id.cv_home_item).performClick();
        deliverStartedService();

        Song song = ((HomeSection) home.sections.get(2)).songs.get(1);
        assertEquals(1, PlayerService.exoPlayer.u());
        // The media item at position 1, read through the player's fields, must carry the clicked
        // song's URL, not the URL of a song queued in setUp.
        assertEquals(Uri.parse(song.url), ((t8.h0_2) PlayerService.exoPlayer.o.get(1)).a.b.a);
    }

    @Test
    public void homeMarksTheRecentSongPlayingFurtherOnInTheQueue() throws Exception {
        // Two next commands leave playPos at 2, on Song 3, before the home screen loads.
        command("action.ACTION_NEXT");
        command("action.ACTION_NEXT");
        MainActivity activity = nowPlaying();
        DashboardFragment home = (DashboardFragment) activity.fragmentManager.w(activity.getString(R.string.dashboard));
        for (int i = 0; i < 200 && home.adapter == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Song 3, third in the queue, heads the recently played row.
        assertEquals("3", ((HomeSection) home.sections.get(1)).songs.get(0).id);
        RecyclerView recent = home.recyclerView.getChildAt(1).findViewById(R.id.rv_home_section);
        // The first item of that row carries the equalizer view because Song 3 is playing, though
        // it is third in the queue.
        assertEquals(View.VISIBLE, recent.getChildAt(0).findViewById(R.id.equalizer_view).getVisibility());
    }

    @Test
    public void nowPlayingControlsPauseSeekSkipAndSwipe() {
        MainActivity activity = nowPlaying();
        // From playing, the button pauses, and the mini player's icon becomes ic_play.
        activity.playButton.performClick();
        deliverStartedService();
        assertFalse(PlayerService.isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(activity.playMini.getDrawable()).getCreatedFromResId());

        // Ending the touch at progress 50 must seek to 90 seconds. getPlayerPosition() is in
        // milliseconds, hence the division by 1000.
        activity.seekBarPlayer.setProgress(50);
        shadowOf(activity.seekBarPlayer).getOnSeekBarChangeListener().onStopTrackingTouch(activity.seekBarPlayer);
        deliverStartedService();
        assertEquals(90, PlayerService.getPlayerPosition() / 1000);

        // Next moves to Song 2 and plays even though the song was paused. Previous then returns to
        // index 0.
        activity.findViewById(R.id.iv_player_next).performClick();
        deliverStartedService();
        assertEquals(1, PlayerService.exoPlayer.u());
        assertTrue(PlayerService.isPlaying());
        assertEquals("Song 2", activity.titleMini.getText().toString());
        activity.findViewById(R.id.iv_player_previous).performClick();
        deliverStartedService();
        assertEquals(0, PlayerService.exoPlayer.u());

        // Expands the panel and moves the artwork pager to page 2, which plays Song 3 and updates
        // the panel title.
        activity.miniPlayer.performClick();
        activity.viewPager.setCurrentItem(2);
        deliverStartedService();
        assertEquals(2, PlayerService.exoPlayer.u());
        assertEquals("Song 3", activity.titlePlayer.getText().toString());
    }

    @Test
    public void nextWrapsAtTheEndAndSongEndFollowsRepeatAndShuffle() {
        MainActivity activity = nowPlaying();
        // setUp left repeat off, so this first click turns it on. From the last index, 2, next
        // wraps to 0.
        activity.findViewById(R.id.iv_player_repeat).performClick();
        AppConfig.playPos = 2;
        command("action.ACTION_NEXT");
        assertEquals(0, AppConfig.playPos);
        assertEquals(0, PlayerService.exoPlayer.u());

        // Advances the main looper clock 181 seconds. With repeat on, the song restarts and the
        // position stays 0. After the second click turns repeat off, the same wait moves on to
        // index 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        assertEquals(0, AppConfig.playPos);
        assertEquals(0, PlayerService.exoPlayer.u());
        activity.findViewById(R.id.iv_player_repeat).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        assertEquals(1, AppConfig.playPos);
        assertEquals(1, PlayerService.exoPlayer.u());

        // With shuffle on, each of 20 next commands must keep exoPlayer.u() equal to playPos. At
        // least one must land somewhere other than (before + 1) % 3, the in-order next: for
        // example, not 2 after 1 and not 0 after 2.
        activity.findViewById(R.id.iv_player_shuffle).performClick();
        boolean outOfOrder = false;
        for (int i = 0; i < 20; i++) {
            int before = AppConfig.playPos;
            command("action.ACTION_NEXT");
            assertEquals(AppConfig.playPos, PlayerService.exoPlayer.u());
            outOfOrder |= AppConfig.playPos != (before + 1) % 3;
        }
        assertTrue(outOfOrder);
    }

    @Test
    public void mediaButtonsCallsAndFocusLoss() {
        MediaButtonIntentReceiver buttons = new MediaButtonIntentReceiver();
        buttons.onReceive(app, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT)));
        deliverStartedService();
        assertEquals(1, PlayerService.exoPlayer.u());

        // The ringing phone-state broadcast must pause playback, and the play-pause key then
        // resumes it.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra("state", TelephonyManager.EXTRA_STATE_RINGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PlayerService.isPlaying());

        buttons.onReceive(app, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
        deliverStartedService();
        assertTrue(PlayerService.isPlaying());

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Calls the focus listener from the service's last focus request directly with
        // AUDIOFOCUS_LOSS. No service start follows, so nothing needs delivering.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(PlayerService.isPlaying());
    }

    @Test
    public void nowPlayingMenuOpensItsScreens() {
        MainActivity activity = nowPlaying();
        moreOption(activity, R.id.tv_np_share);
        // Share starts a chooser whose wrapped intent carries the current song's URL as
        // EXTRA_STREAM. primaryButton then reads share, and clicking it starts a chooser again.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(AppConfig.songs.get(0).url), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(activity.getString(R.string.share), activity.primaryButton.getText().toString());
        activity.primaryButton.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        moreOption(activity, R.id.tv_np_youtube);
        // The YouTube row passes the current title as the query. The drive, equalizer and queue
        // controls each start their own activity.
        assertEquals("Song 1", shadowOf(activity).getNextStartedActivity().getStringExtra("query"));
        moreOption(activity, R.id.tv_np_drive);
        assertEquals(DriveModeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        moreOption(activity, R.id.tv_np_equalizer);
        assertEquals(EqualizerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.iv_player_queue).performClick();
        assertEquals(QueueActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sleepTimerSetFromNowPlayingAndStopped() {
        MainActivity activity = nowPlaying();
        // One hour and thirty minutes is 90 × 60,000 = 5,400,000 ms. So sleepTime must fall
        // between the click's start time plus that and the current time plus that.
        Dialog pickers = moreOption(activity, R.id.tv_np_timer);
        ((NumberPicker) pickers.findViewById(R.id.hours_picker)).setValue(1);
        ((NumberPicker) pickers.findViewById(R.id.minute_picker)).setValue(30);
        long before = System.currentTimeMillis();
        pickers.findViewById(R.id.tv_start_timer).performClick();

        SharedPreferences prefs = app.getSharedPreferences("setting_app", 0);
        long sleepTime = prefs.getLong("sleepTime", 0);
        assertTrue(prefs.getBoolean("isTimerOn", false));
        assertTrue(sleepTime >= before + 5400000L && sleepTime <= System.currentTimeMillis() + 5400000L);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The alarm fires at exactly the stored time. The label shows np_sleep_timer followed by
        // that time in the device's time format.
        assertEquals(sleepTime, alarms.getNextScheduledAlarm().triggerAtTime);
        assertEquals(View.VISIBLE, activity.sleepTimerView.getVisibility());
        assertEquals(activity.getString(R.string.np_sleep_timer) + " " + DateFormat.getTimeFormat(app).format(new Date(sleepTime)),
                ((TextView) activity.sleepTimerView).getText().toString());

        // Reopening the timer row brings the pickers back. Their stop button turns the preference
        // off, cancels the alarm and hides the label.
        moreOption(activity, R.id.tv_np_timer).findViewById(R.id.tv_stop_timer).performClick();
        assertFalse(prefs.getBoolean("isTimerOn", true));
        assertNull(alarms.getNextScheduledAlarm());
        assertEquals(View.GONE, activity.sleepTimerView.getVisibility());
    }

    @Test
    public void nowPlayingAndDriveModeFollowTheirSettings() {
        // The settings are stored before the activity starts. playerStyle is static, so it is
        // reset here.
        app.getSharedPreferences("setting_app", 0).edit().putInt("now_playing_screen", 2).putInt("text_size", 5)
                .putBoolean("switch_snow_fall", true).putBoolean("drive_snow_fall", true).apply();
        AppConfig.playerStyle = 0;
        MainActivity activity = nowPlaying();
        activity.miniPlayer.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("flat", activity.viewPager.getChildAt(0).findViewById(R.id.image).getContentDescription());
        // The pixel text size divided by scaledDensity must give 22 sp for text size setting 5.
        assertEquals(22f, activity.titlePlayer.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_snow_fall).getVisibility());
        assertEquals(255, ((ColorDrawable) activity.findViewById(R.id.rl_player_panel).getBackground()).getAlpha());
        DriveModeActivity drive = Robolectric.buildActivity(DriveModeActivity.class).setup().get();
        assertEquals(View.VISIBLE, drive.findViewById(R.id.iv_drive_snow_fall).getVisibility());
    }

    @Test
    public void leavingTheAppWhilePausedClearsTheTimer() {
        // Turns the timer on for a minute ahead, then toggles the playing song to paused.
        // Destroying MainActivity while paused must switch the timer preference off.
        new AppPreferences(app).setSleepTimer(true, System.currentTimeMillis() + 60000L, 7);
        command("action.ACTION_TOGGLE");
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertFalse(app.getSharedPreferences("setting_app", 0).getBoolean("isTimerOn", true));
    }

    @Test
    public void queueRowPlaysThatEntryAndOptionRemovesOne() {
        QueueActivity queue = Robolectric.buildActivity(QueueActivity.class).setup().get();
        RecyclerView list = queue.findViewById(R.id.rv_queue);
        list.getChildAt(2).findViewById(R.id.rl_audio_list).performClick();
        deliverStartedService();
        assertEquals(2, PlayerService.exoPlayer.u());

        // Removing Song 1 leaves two songs with Song 3 still current. So playPos must have dropped
        // from 2 to 1, and exoPlayer.u() must follow it.
        list.getChildAt(0).findViewById(R.id.iv_list_option).performClick();
        assertEquals(2, AppConfig.songs.size());
        assertEquals("3", AppConfig.songs.get(AppConfig.playPos).id);
        assertEquals(AppConfig.playPos, PlayerService.exoPlayer.u());

        // The move control on the new first row must also keep Song 3 current, with playPos and
        // the player agreeing.
        list.getChildAt(0).findViewById(R.id.iv_list_move).performClick();
        assertEquals("3", AppConfig.songs.get(AppConfig.playPos).id);
        assertEquals(AppConfig.playPos, PlayerService.exoPlayer.u());
    }

    @Test
    public void sleepTimerAlarmStopsPlayback() {
        // The timer is stored with a time of 1000 ms. The receiver's service start, delivered by
        // hand, must release the player and switch the timer off.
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
        // The container holds two child views for each band the equalizer reports.
        assertEquals(EqualizerActivity.equalizer.getNumberOfBands() * 2, bands.getChildCount());
    }

    @Test
    public void nowPlayingShowsTheBlurredArtwork() throws Exception {
        // Points the first song's artwork at an image on ApiServer. ListsTest.waitFor is given the
        // blur view's visibility as its condition.
        AppConfig.songs.get(0).image = ApiServer.BASE + "/images/song1.png";
        MainActivity activity = nowPlaying();
        ListsTest.waitFor(() -> activity.imageBlur.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.imageBlur.getVisibility());
        assertTrue(activity.imageBlur.getDrawable() instanceof BitmapDrawable);
        assertTrue(activity.imageMini.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void driveModeTakesBackgroundAndColourFromTheArtwork() throws Exception {
        AppConfig.songs.get(0).image = ApiServer.BASE + "/images/song1.png";
        ((SharedPreferences) new AppPreferences(app).sharedPreferences).edit().putBoolean("switch_color_drive", true).apply();
        DriveModeActivity activity = Robolectric.buildActivity(DriveModeActivity.class).setup().get();
        View bar = activity.findViewById(R.id.view_1);
        ListsTest.waitFor(() -> bar.getBackgroundTintList() != null && activity.backgroundImage.getDrawable() instanceof BitmapDrawable);

        Bitmap background = ((BitmapDrawable) activity.backgroundImage.getDrawable()).getBitmap();
        assertEquals(background.getPixel(32, 32), bar.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void driveModeFavouriteIsSetFromTheServer() {
        AppPreferences preferences = new AppPreferences(app);
        // A stored, logged-in user is needed for the favourite click. After it, the first queued
        // song must be marked favourite.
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
        // ShadowMediaPlayer plays nothing real. The registered info gives this file URI a 5000 ms
        // duration and no preparation delay, so MiniPlayer can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MiniPlayer player = Robolectric.buildActivity(MiniPlayer.class, new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // MiniPlayer, opened by ACTION_VIEW, shows the file name as the title and sets the seek
        // bar maximum to the 5000 ms duration.
        assertEquals("tune.mp3", player.titleView.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(5000, ((SeekBar) player.findViewById(R.id.sb_mini)).getMax());
    }
}
