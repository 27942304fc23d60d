/*
 * Plays one audio URI from the launching intent with its own MediaPlayer subclass, and pauses
 * PlayerService if it is playing. onCreate shows the last path segment as the title, starts an
 * async title query through MiniPlayerQueryHandler, then prepares the player asynchronously;
 * onPrepared starts playback and a seek-bar refresh once a second. MiniPlayerPhoneListener calls
 * pauseForCall when the call state changes. onDestroy stops the refresh, unregisters the phone
 * listener and releases the player.
 */
package lantevik.tamilaudiopro.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.sgpc.live.R;

import java.lang.ref.WeakReference;

import app.callback.MiniPlayerPhoneListener;
import app.callback.MiniPlayerPreparedListener;
import app.callback.MiniPlayerQueryHandler;

/**
 * Plays an audio file that another app opens with this one: title, play/pause and a seek bar.
 */
public class MiniPlayer extends AppCompatActivity {

    public String songTitle;
    public Uri songUri;
    public TextView titleView;
    public ImageView playButton;
    public SeekBar seekBar;
    /**
     * Every control checks its prepared flag before touching the player, since calls before
     * preparation would act on a player that is not ready.
     */
    public MiniPlayerPreparedListener mediaPlayer;
    public PhoneStateListener phoneListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 1000 ms as long as the player is prepared; it stops once prepared goes
     * false or onDestroy removes it.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.prepared) {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_mini_player;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        songUri = getIntent().getData();
        // Nothing to play without a data URI, so the screen finishes before any view or player is
        // set up.
        if (songUri == null) {
            finish();
            return;
        }
        titleView = findViewById(R.id.tv_mini_title);
        playButton = findViewById(R.id.iv_mini_play);
        seekBar = findViewById(R.id.sb_mini);

        // The file name shows until the query below finds a better title.
        songTitle = songUri.getLastPathSegment();
        titleView.setText(songTitle);
        MiniPlayerQueryHandler queryHandler = new MiniPlayerQueryHandler(this, getContentResolver());
        // file URIs are looked up in MediaStore by path in DATA, and MediaStore URIs are queried
        // directly for TITLE, both with token 1000. Any other provider is asked for DISPLAY_NAME
        // with token 1001; the token is passed back on completion, so the handler can tell which
        // column it asked for.
        if ("file".equals(songUri.getScheme())) {
            queryHandler.startQuery(1000, null, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.AudioColumns.TITLE}, MediaStore.Audio.AudioColumns.DATA + "=?",
                    new String[]{songUri.getPath()}, null);
        } else if (MediaStore.AUTHORITY.equals(songUri.getAuthority())) {
            queryHandler.startQuery(1000, null, songUri, new String[]{MediaStore.Audio.AudioColumns.TITLE}, null, null, null);
        } else {
            queryHandler.startQuery(1001, null, songUri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        }

        // The app's own player pauses so only this file is heard.
        if (PlayerService.isPlaying()) {
            PlayerService.togglePlayback();
        }

        playButton.setOnClickListener(v -> toggle());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int position, boolean fromUser) {
                // Seeks are ignored before preparation; position is in milliseconds, because the
                // bar's max is set to the duration.
                if (fromUser && mediaPlayer.prepared) {
                    mediaPlayer.seekTo(position);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        mediaPlayer = new MiniPlayerPreparedListener();
        // The back reference is set before preparation starts, so the prepared callback can reach
        // this activity through a weak reference.
        mediaPlayer.playerRef = new WeakReference<>(this);
        mediaPlayer.setOnPreparedListener(mediaPlayer);
        // Completion resets only the icon; prepared stays true, so the refresh keeps running.
        mediaPlayer.setOnCompletionListener(mp -> playButton.setImageResource(R.drawable.ic_play));
        try {
            mediaPlayer.setDataSource(this, songUri);
            // prepareAsync returns at once; a failure in setDataSource or prepareAsync lands in
            // the catch and closes the screen.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.error_play_file), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Registering for call state is wrapped so that if it throws, the player still works, just
        // without pausing for calls.
        try {
            phoneListener = new MiniPlayerPhoneListener(this);
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPrepared(MediaPlayer player) {
        // The max is in milliseconds, the same unit getCurrentPosition reports, so the bar runs
        // from start to end.
        seekBar.setMax(player.getDuration());
        player.start();
        playButton.setImageResource(R.drawable.ic_pause);
        handler.post(progress);
    }

    public void toggle() {
        // Taps before preparation do nothing.
        if (!mediaPlayer.prepared) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setImageResource(R.drawable.ic_play);
        } else {
            mediaPlayer.start();
            playButton.setImageResource(R.drawable.ic_pause);
            // The refresh is posted again on resume, since it is also started by onPrepared.
            handler.post(progress);
        }
    }

    // A call (ringing or off-hook) pauses the file and shows the play button.
    public void pauseForCall() {
        // Guarded so that a call during preparation or while paused does nothing, instead of
        // toggle starting playback.
        if (mediaPlayer != null && mediaPlayer.prepared && mediaPlayer.isPlaying()) {
            toggle();
        }
    }

    @Override
    protected void onDestroy() {
        // Removed first, so the runnable cannot touch the player after it is released.
        handler.removeCallbacks(progress);
        if (phoneListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Cleared after release, so any late callback or seek that checks the flag skips the
            // released player.
            mediaPlayer.prepared = false;
        }
        super.onDestroy();
    }
}
