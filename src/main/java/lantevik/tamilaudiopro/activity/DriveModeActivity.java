/*
 * Shows the song at AppConfig.playPos in AppConfig.songs with large controls that send action
 * intents to PlayerService. It registers on EventBus after the first showSong and unregisters in
 * onDestroy. A posted Song redraws the whole screen, and a PlaybackEvent of type "playicon"
 * changes only the play icon. Preferences decide whether the screen stays on, whether the snowfall
 * view shows and whether a second artwork callback runs. Favourites go to the server as
 * post_favourite through ApiTask and ItemCallback.
 */
package lantevik.tamilaudiopro.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.sgpc.live.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.account.ApiTask;
import app.ads.ApiClient;
import app.callback.DriveModeImageCallback;
import app.callback2.ItemCallback;
import app.image.ImageLoader;
import app.model.Song;
import app.prefs.AppPreferences;
import config.AppConfig;
import event.PlaybackEvent;

/**
 * Drive mode: the playing song on a blurred artwork background with large play, next, previous
 * and favourite buttons.
 */
public class DriveModeActivity extends AppCompatActivity {

    public ImageView backgroundImage;
    public ImageView playButton;
    public ImageView favButton;
    public TextView titleText;
    public TextView artistText;
    public AppPreferences sharedPref;
    public ApiClient apiClient;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_drive_mode;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new AppPreferences(this);
        apiClient = new ApiClient(this);
        // The preference object is cast to SharedPreferences; the keep-on flag belongs to this
        // window only, so it ends when the screen closes.
        if (((SharedPreferences) sharedPref.sharedPreferences).getBoolean("drive_screen", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        backgroundImage = findViewById(R.id.iv_drive_bg);
        playButton = findViewById(R.id.iv_drive_play);
        favButton = findViewById(R.id.iv_drive_fav);
        titleText = findViewById(R.id.tv_drive_title);
        artistText = findViewById(R.id.tv_drive_artist);

        findViewById(R.id.iv_drive_close).setOnClickListener(v -> finish());
        playButton.setOnClickListener(v -> sendAction("action.ACTION_TOGGLE"));
        findViewById(R.id.iv_drive_next).setOnClickListener(v -> sendAction("action.ACTION_NEXT"));
        findViewById(R.id.iv_drive_previous).setOnClickListener(v -> sendAction("action.ACTION_PREVIOUS"));
        favButton.setOnClickListener(v -> toggleFav());
        findViewById(R.id.iv_drive_snow_fall).setVisibility(((SharedPreferences) sharedPref.sharedPreferences)
                .getBoolean("drive_snow_fall", false) ? View.VISIBLE : View.GONE);

        // Drawn once before registering, so the current song shows even if no event is ever
        // posted.
        showSong();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Every button starts PlayerService with an action string such as "action.ACTION_NEXT" and
     * leaves the handling to the service.
     */
    public void sendAction(String action) {
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(action);
        startService(intent);
    }

    public void showSong() {
        // With an empty queue the views stay as laid out; otherwise playPos has to be a valid
        // index into songs.
        if (AppConfig.songs.isEmpty()) {
            return;
        }
        Song song = AppConfig.songs.get(AppConfig.playPos);
        titleText.setText(song.title);
        artistText.setText(song.artist);
        // The favourite button is hidden while AppConfig.isOnline is false.
        favButton.setVisibility(AppConfig.isOnline ? View.VISIBLE : View.GONE);
        changeFav(song.isFavourite);
        playButton.setImageResource(PlayerService.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
        // The callback with kind 0 is always run; the one with kind 1 runs only when
        // switch_color_drive is on, and loads the same image a second time.
        ImageLoader.getInstance().load(song.image).call(new DriveModeImageCallback(this, 0));
        if (((SharedPreferences) sharedPref.sharedPreferences).getBoolean("switch_color_drive", false)) {
            ImageLoader.getInstance().load(song.image).call(new DriveModeImageCallback(this, 1));
        }
    }

    public void changeFav(boolean isFavourite) {
        favButton.setImageResource(isFavourite ? R.drawable.ic_fav : R.drawable.ic_fav_border);
    }

    // The button shows the new state at once; ItemCallback sets it from the server's reply.
    public void toggleFav() {
        // Checked in order: login, then network, then the request; only the last branch makes a
        // call.
        if (!sharedPref.isLogged()) {
            apiClient.showLoginPrompt();
        } else if (!apiClient.isNetworkAvailable()) {
            Toast.makeText(this, getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
        } else {
            Song song = AppConfig.songs.get(AppConfig.playPos);
            // post_favourite carries the current song id and the user id, and the other string
            // slots are empty.
            new ApiTask(new ItemCallback(this, 0), apiClient.getApiRequest("post_favourite", 0, song.id, "", "", "",
                    sharedPref.getUserId(), "", "", "", "", "", "", "", null), 2).execute();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSongChange(Song song) {
        showSong();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayback(PlaybackEvent event) {
        // value true means playing, so the pause icon shows.
        if ("playicon".equals(event.type)) {
            playButton.setImageResource(event.value ? R.drawable.ic_pause : R.drawable.ic_play);
        }
    }
}
