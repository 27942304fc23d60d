/*
 * Hosts the player shell that screens such as the offline library extend: onCreate binds the
 * drawer, toolbar, bottom tabs and sliding panel, wires every control, and only then registers on
 * the event bus. Controls never play audio here; they send action strings to PlayerService through
 * sendAction. The queue lives in the static AppConfig fields songs, playPos, shuffle and isRepeat,
 * which this screen reads and writes. Player state comes back as sticky Song and PlaybackEvent
 * posts, which redraw the mini player and now-playing page through showSong and onPlaybackChanged,
 * while progressUpdater moves the seek bar only between onResume and onPause.
 */
package lantevik.tamilaudiopro.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.view.BottomTabView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.sgpc.live.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Date;

import app.ads.ApiClient;
import app.ads.DatabaseHelper;
import app.callback.BlurBackgroundCallback;
import app.callback.NowPlayingMenuListener;
import app.callback.PlayerControlsClickListener;
import app.callback.PlayerPagerAdapter;
import app.callback.PlayerPanelSlideListener;
import app.callback.PlayerSeekListener;
import app.callback2.ItemCallback;
import app.image.ImageLoader;
import app.model.Song;
import app.prefs.AppPreferences;
import config.AppConfig;
import event.PlaybackEvent;
import model.EqualizerEvent;

/**
 * Player base screen: drawer, toolbar, content frame, bottom tabs and the sliding player panel
 * with the mini player and the now-playing pager. It follows the current song (Song) and the play
 * state (PlaybackEvent) on the event bus.
 */
public class NSoftsPlayerActivity extends AppCompatActivity {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Toolbar toolbar;
    public BottomTabView homeTab, categoriesTab, artistTab, albumsTab, recentlyTab;
    public SlidingUpPanelLayout slidingPanel;
    public View miniPlayer, sleepTimerView;
    public LinearLayout so_ads, so_downloads;
    public ViewPager viewPager;
    public PlayerPagerAdapter pagerAdapter;
    public SeekBar seekBarVolume, seekBarPlayer;
    public RatingBar ratingBar;
    public Button primaryButton, secondaryButton;
    public ImageView playMini, playButton, imageMini, imageBlur;
    public TextView titleMini, artistMini, titlePlayer, artistPlayer;
    public ProgressBar loadingMini;
    public AudioManager audioManager;
    public AppPreferences sharedPref;
    public ApiClient apiClient;
    public DatabaseHelper dbHelper;
    public PlayerControl playerControl;
    public ConfigListener bannerListener, downloadButtonListener;
    public OfflineSource offlineSource;
    public Boolean canChangeVolume = true;
    /**
     * Read once in onCreate from the theme; showSong uses it to pick the night or light
     * placeholder for the mini cover.
     */
    public Boolean isNightMode = false;
    /**
     * Bound to the main looper so progressUpdater can update views from its posts.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public interface ConfigListener {
        void onConfigLoaded();
    }

    /**
     * Set in onCreate to show a no-connection toast when load is called.
     */
    public interface OfflineSource {
        void load();
    }

    /** Play/pause of the mini player and the now-playing screen. */
    public class PlayerControl {
        public void onControlClick() {
            // With an empty queue there is nothing to play or pause, so the click is dropped.
            if (AppConfig.songs.isEmpty()) {
                return;
            }
            // While AppConfig.isPlayerActive is true the click toggles play and pause; otherwise
            // ACTION_PLAY asks the service to start.
            sendAction(AppConfig.isPlayerActive ? "action.ACTION_TOGGLE" : "action.ACTION_PLAY");
        }
    }

    /** Moves the progress bar with the player while the screen is shown. */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            long duration = PlayerService.getDuration();
            // Progress is a percentage: position 30000 of duration 120000 gives 25; a duration of
            // 0 or less shows 0 instead of dividing by zero.
            seekBarPlayer.setProgress(duration > 0 ? (int) (PlayerService.getPlayerPosition() * 100 / duration) : 0);
            // Re-posts itself every second; onPause removes it, and without that the loop would
            // keep updating views after the screen leaves.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_nsofts_player;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new AppPreferences(this);
        dbHelper = new DatabaseHelper(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        isNightMode = new ThemeEngine(this).getIsThemeMode();
        playerControl = new PlayerControl();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        navigationView.inflateMenu(R.menu.menu_drawer);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        homeTab = findViewById(R.id.tab_home);
        categoriesTab = findViewById(R.id.tab_categories);
        artistTab = findViewById(R.id.tab_artist);
        albumsTab = findViewById(R.id.tab_albums);
        recentlyTab = findViewById(R.id.tab_recently);
        // The first screen is home, so its tab starts active as updateBadges(0) leaves it.
        homeTab.activate();
        homeTab.setBadgeText("");
        so_ads = findViewById(R.id.so_ads);
        so_downloads = findViewById(R.id.so_downloads);

        slidingPanel = findViewById(R.id.sliding_layout);
        miniPlayer = findViewById(R.id.ll_mini_player);
        titleMini = findViewById(R.id.tv_min_title);
        artistMini = findViewById(R.id.tv_min_artist);
        imageMini = findViewById(R.id.iv_min_song);
        playMini = findViewById(R.id.iv_min_play);
        loadingMini = findViewById(R.id.pb_min);
        imageBlur = findViewById(R.id.iv_bg_blur);
        titlePlayer = findViewById(R.id.tv_player_title);
        artistPlayer = findViewById(R.id.tv_player_artist);
        playButton = findViewById(R.id.iv_player_play);
        ratingBar = findViewById(R.id.rb_player);
        sleepTimerView = findViewById(R.id.tv_sleep_timer);
        primaryButton = findViewById(R.id.btn_player_primary);
        secondaryButton = findViewById(R.id.btn_player_secondary);

        viewPager = findViewById(R.id.viewpager_player);
        AppConfig.playerStyle = sharedPref.getNowPlayingScreen();
        pagerAdapter = new PlayerPagerAdapter(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe to another song plays it.
                if (position != AppConfig.playPos && position < AppConfig.songs.size()) {
                    // The playPos check stops showSong's own page change from sending a second
                    // play, and the size check skips pages past the end of the queue.
                    AppConfig.playPos = position;
                    sendAction("action.ACTION_PLAY");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        seekBarPlayer = findViewById(R.id.sb_player);
        seekBarPlayer.setOnSeekBarChangeListener(new PlayerSeekListener(this, 1));
        seekBarVolume = findViewById(R.id.sb_volume);
        // The bar uses the music stream's own step range, so a progress value is a stream volume
        // with no scaling.
        seekBarVolume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        seekBarVolume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        seekBarVolume.setOnSeekBarChangeListener(new PlayerSeekListener(this, 0));

        slidingPanel.addPanelSlideListener(new PlayerPanelSlideListener(this));
        miniPlayer.setOnClickListener(new PlayerControlsClickListener(this, 1));
        playMini.setOnClickListener(new PlayerControlsClickListener(this, 0));
        playButton.setOnClickListener(new PlayerControlsClickListener(this, 0));
        findViewById(R.id.iv_player_next).setOnClickListener(v -> sendAction("action.ACTION_NEXT"));
        findViewById(R.id.iv_player_previous).setOnClickListener(v -> sendAction("action.ACTION_PREVIOUS"));
        findViewById(R.id.iv_player_more).setOnClickListener(v -> showMoreSheet());
        findViewById(R.id.iv_player_queue).setOnClickListener(v -> startActivity(new Intent(this, QueueActivity.class)));
        View shuffleButton = findViewById(R.id.iv_player_shuffle), repeatButton = findViewById(R.id.iv_player_repeat);
        // Each tap flips the shared flag and shows the new state by alpha: 1 when on, 0.4 when
        // off.
        shuffleButton.setOnClickListener(v -> v.setAlpha((AppConfig.shuffle = !AppConfig.shuffle) ? 1f : 0.4f));
        repeatButton.setOnClickListener(v -> v.setAlpha((AppConfig.isRepeat = !AppConfig.isRepeat) ? 1f : 0.4f));
        // The flags are static in AppConfig and outlast this screen, so the buttons start from
        // their current values.
        shuffleButton.setAlpha(AppConfig.shuffle ? 1f : 0.4f);
        repeatButton.setAlpha(AppConfig.isRepeat ? 1f : 0.4f);
        // Share and download both act on the song at playPos and do nothing while the queue is
        // empty.
        primaryButton.setOnClickListener(v -> {
            if (!AppConfig.songs.isEmpty()) {
                new ApiClient(this).shareSong(AppConfig.songs.get(AppConfig.playPos), false);
            }
        });
        secondaryButton.setOnClickListener(v -> {
            if (!AppConfig.songs.isEmpty()) {
                new ApiClient(this).download(AppConfig.songs.get(AppConfig.playPos));
            }
        });

        // After the app settings load: the banner slot and the download button follow them.
        bannerListener = () -> {
            // The banner needs apiClient; while it is null the call is skipped.
            if (apiClient != null) {
                apiClient.showBannerAd(so_ads, "main");
            }
        };
        // Boolean.TRUE.equals treats a null setting as off, so the button stays hidden unless
        // downloads are enabled.
        downloadButtonListener = () -> secondaryButton.setVisibility(Boolean.TRUE.equals(AppConfig.isDownloadEnabled) ? View.VISIBLE : View.GONE);
        offlineSource = () -> Toast.makeText(this, getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();

        // Nothing to show before a song is chosen.
        if (AppConfig.songs.isEmpty()) {
            // showSong brings the panel back as collapsed as soon as a song is present, here or on
            // a later Song event.
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
        showSong();
        // Registered last because sticky Song and PlaybackEvent posts arrive at once on
        // registration and need the views bound above.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // onPostCreate runs after a subclass's onCreate has finished, so any tab wiring done there
        // is already in place when the bar's visibility is decided.
        super.onPostCreate(savedInstanceState);
        // The tab bar is shown only on screens that wire the tabs.
        findViewById(R.id.ll_bottom_tabs).setVisibility(homeTab.hasOnClickListeners() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences prefs = (SharedPreferences) sharedPref.sharedPreferences;
        // The volume bar is shown only while the volume setting is on, checked again on every
        // resume.
        seekBarVolume.setVisibility(sharedPref.isVolumeEnabled() ? View.VISIBLE : View.GONE);
        showSleepTimer();
        // text_size 1 to 5 (smallest to largest) sizes the song's title and artist
        int textSize = prefs.getInt("text_size", 2);
        // With the default text_size 2 the title is 16 and the artist 14; at 5 they are 22 and 20,
        // in scaled pixels.
        titlePlayer.setTextSize(12 + 2 * textSize);
        artistPlayer.setTextSize(10 + 2 * textSize);
        findViewById(R.id.iv_snow_fall).setVisibility(prefs.getBoolean("switch_snow_fall", false) ? View.VISIBLE : View.GONE);
        // Started on each resume and removed in onPause, so only one copy of the loop runs at a
        // time.
        handler.post(progressUpdater);
    }

    /** While the sleep timer is on, its line shows the time it ends. */
    public void showSleepTimer() {
        SharedPreferences prefs = (SharedPreferences) sharedPref.sharedPreferences;
        ((TextView) sleepTimerView).setText(getString(R.string.np_sleep_timer) + " "
                + DateFormat.getTimeFormat(this).format(new Date(prefs.getLong("sleepTime", 0))));
        // The time text is rebuilt even while the timer is off; only isTimerOn decides whether the
        // line shows.
        sleepTimerView.setVisibility(prefs.getBoolean("isTimerOn", false) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        // Removed before super so no tick lands while the screen is paused.
        handler.removeCallbacks(progressUpdater);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration at the end of onCreate; without it the bus would keep
        // delivering to a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && drawerLayout.j(navigationView) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawerLayout.openDrawer(Gravity.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The drawer's items are handled in ItemCallback, which finds this activity as the view's listener. */
    public boolean onNavigationItemSelected(MenuItem item) {
        return new ItemCallback(navigationView, 0).onNavigationItemSelected(null, item);
    }

    /** Online songs are shared by their stream address, which needs one. */
    public Boolean canShare() {
        // Looks at the pager's current page rather than playPos; an empty queue or a song with a
        // null url gives false.
        return !AppConfig.songs.isEmpty() && AppConfig.songs.get(viewPager.getCurrentItem()).url != null;
    }

    public void sendAction(String action) {
        // Every player command reaches PlayerService as an intent action; startService delivers it
        // to the running service or starts it first.
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(action);
        startService(intent);
    }

    /** The now-playing "more" sheet; each row is one NowPlayingMenuListener option. */
    public void showMoreSheet() {
        r9.g_2 sheet = new r9.g_2(this);
        sheet.setContentView(R.layout.bottom_sheet_now_playing);
        // A row's place in this array is the option index passed to NowPlayingMenuListener: drive
        // 0, timer 1, equalizer 2, feedback 3, youtube 4, share 5, comments 6; reordering it
        // changes what each row does.
        int[] rows = {R.id.tv_np_drive, R.id.tv_np_timer, R.id.tv_np_equalizer, R.id.tv_np_feedback,
                R.id.tv_np_youtube, R.id.tv_np_share, R.id.tv_np_comments};
        for (int i = 0; i < rows.length; i++) {
            sheet.findViewById(rows[i]).setOnClickListener(new NowPlayingMenuListener(this, sheet, i));
        }
        sheet.show();
    }

    /**
     * Sticky delivery means a Song posted before this screen registered still arrives on
     * registration, and the main thread mode lets the handler update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSongChanged(Song song) {
        showSong();
        // the lists redraw their now-playing row
        EventBus.getDefault().postSticky(new EqualizerEvent("", "", "", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPlaybackChanged(PlaybackEvent event) {
        if ("playicon".equals(event.type)) {
            // A true value means playing, so both play buttons show the pause icon.
            int icon = event.value ? R.drawable.ic_pause : R.drawable.ic_play;
            playMini.setImageResource(icon);
            playButton.setImageResource(icon);
        } else if ("buffer".equals(event.type)) {
            // While buffering, the spinner stands in for the mini play button; INVISIBLE keeps the
            // button's space so the row does not shift.
            loadingMini.setVisibility(event.value ? View.VISIBLE : View.GONE);
            playMini.setVisibility(event.value ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /** Shows the queue's current song in the mini player and on the now-playing screen. */
    public void showSong() {
        // Nothing is shown for an empty queue or a playPos past its end, which also keeps the get
        // below in range.
        if (AppConfig.songs.isEmpty() || AppConfig.playPos >= AppConfig.songs.size()) {
            return;
        }
        Song song = AppConfig.songs.get(AppConfig.playPos);
        // A hidden panel, as onCreate leaves it for an empty queue, opens collapsed once there is
        // a song.
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        titleMini.setText(song.title);
        artistMini.setText(song.artist);
        titlePlayer.setText(song.title);
        artistPlayer.setText(song.artist);
        // averageRating may be null or not a number; any parse failure gives 0 stars, so "4.5"
        // shows 4.5 and "" shows 0.
        try {
            ratingBar.setRating(Float.parseFloat(song.averageRating));
        } catch (Exception e) {
            ratingBar.setRating(0);
        }
        // Covers load only for a non-empty image address; otherwise the previous cover and blurred
        // background stay.
        if (song.image != null && !song.image.isEmpty()) {
            ImageLoader.getInstance().load(song.image)
                    .placeholder(Boolean.TRUE.equals(isNightMode) ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light)
                    .into(imageMini, null);
            ImageLoader.getInstance().load(song.image).call(new BlurBackgroundCallback(imageBlur, 2, this));
        }
        if (viewPager.getAdapter() != null) {
            // The adapter is set again, rebuilding its pages, only when the queue changed or came
            // from a source other than lastTag records; otherwise the pages stay and only the
            // position moves.
            if (AppConfig.queueChanged || !AppConfig.addedFrom.equals(pagerAdapter.lastTag)) {
                viewPager.setAdapter(pagerAdapter);
            }
            // Selecting playPos raises onPageSelected with that same position, which the listener
            // ignores, so no extra play is sent.
            viewPager.setCurrentItem(AppConfig.playPos);
        }
    }
}
