/*
 * Runs a background music player that owns one shared exoPlayer, plays AppConfig.songs by the
 * index AppConfig.playPos, and keeps a media session, a notification and EventBus subscribers in
 * step with it. onCreate wires up audio focus, broadcast receivers, the player, the media session
 * and its queue. onStartCommand then turns play, toggle, seek, next, previous and stop actions
 * into calls on that player. preparePlayback picks a plain or decrypting data source, rebuilds the
 * playlist through loadPlaylist when needed and starts playback. The d2_2 callbacks at the end
 * react to readiness, play state, errors and automatic track changes by posting sticky events,
 * moving playPos and driving the notification, whose artwork loadArtwork fetches.
 */
package lantevik.tamilaudiopro.activity;

import app.bridge.w_2;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.o_2;
import android.support.v4.media.session.z_2;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.google.android.exoplayer2.metadata.Metadata;
import com.sgpc.live.R;

import g9.j_2;

import h9.k_2;
import h9.s_2;
import h9.t_2;

import app.model.Song;

import i4.g_2;

import i9.b0_2;
import i9.c0_2;
import i9.e0_2;

import event.PlaybackEvent;

import j9.v_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import config.AppConfig;

import app.ads.ApiClient;
import app.ads.DatabaseHelper;

import lantevik.tamilaudiopro.utils.receiver.MediaButtonIntentReceiver;

import q0.i_2;

import crypto.EncryptedDataSourceFactory;

import t8.h0_2;
import t8.p0_2;

import u7.b1_2;
import u7.b2_2;
import u7.c1_2;
import u7.c2_2;
import u7.d2_2;
import u7.e2_2;
import u7.f2_2;
import u7.g0_2;
import u7.g1_2;
import u7.i0_2;
import u7.i1_2;
import u7.k2;
import u7.p_2;
import u7.u2_2;
import u7.w2_2;
import u7.x1_2;
import u7.y0_2;
import u7.y1_2;
import u7.z0_2;
import u7.z1_2;

import ua.k1_2;

import v8.c_2;

import w7.f_2;

import app.callback.MediaLoadTask;
import app.callback.ResultHandler;
import app.callback.CallbackHandler;
import app.callback.AudioFocusHandler;
import app.callback.MediaQueueProvider;
import app.callback.PlayerControlReceiver;

import z7.d_2;

@SuppressWarnings("all")
public class PlayerService extends IntentService implements d2_2 {

    /**
     * Set by onCreate and cleared by onDestroy, so static code can reach the running service.
     */
    public static PlayerService instance = null;
    /**
     * Static so that togglePlayback, loadPlaylist, enqueueUri and the status getters can use it
     * without a service reference; stopPlayback sets it to null, which is why the getters check
     * for null.
     */
    public static g0_2 exoPlayer;
    /**
     * Replaced on every preparePlayback call; loadPlaylist and enqueueUri build their sources from
     * whichever factory was set last, and enqueueUri does nothing while it is null.
     */
    public static k_2 dataSourceFactory;
    public z_2 mediaSession;
    public t_2 bandwidthMeter;
    public ApiClient apiClient;
    public DatabaseHelper dbHelper;
    /**
     * Marks that a song was just requested; prepare and skip calls set it, and
     * onPlaybackStateChanged clears it the first time state 3 arrives, so the per-song work there
     * runs once per request.
     */
    public Boolean isNewSong = false;
    public Bitmap bitmap;
    public ComponentName componentName;
    public AudioManager audioManager;
    public PowerManager.WakeLock wakeLock;
    public Cipher cipher = null;
    public SecretKeySpec secretKeySpec;
    /**
     * Sixteen ASCII characters give a 16-byte AES key; together with iv it serves every downloaded
     * file through the cipher built once in preparePlayback.
     */
    public final byte[] key = "AES_KEY_16_BYTES".getBytes();
    public final byte[] iv = "AES_IV_16_BYTES_".getBytes();
    public j_2 playerNotificationManager;
    public d_2 mediaSessionConnector;
    public PlayerControlReceiver controlReceiver;
    /**
     * Never assigned in this class; loadArtwork hands artwork to the notification manager only
     * once it holds a value.
     */
    public i_2 bitmapCallback;
    public final ResultHandler resultHandler = new ResultHandler(this,2);
    public final CallbackHandler callbackHandler = new CallbackHandler(this,1);
    public final PlayerControlReceiver phoneStateReceiver = new PlayerControlReceiver(this,0);
    public final PlayerControlReceiver noisyReceiver = new PlayerControlReceiver(this,1);
    public final AudioFocusHandler audioFocusHandler = new AudioFocusHandler(this);

    public PlayerService() {
        super(null);
    }

    /**
     * Returns the service recorded by onCreate; when none is recorded it constructs one and keeps
     * it, and such an object has not run onCreate.
     */
    public static PlayerService getInstance(){
        if(instance == null) {
            instance=new PlayerService();
        }
        return instance;
    }

    // Builds a progressive source for the URI and appends it to the player's playlist
    public static void enqueueUri(Uri uri) {
        // Without a factory (no preparePlayback yet) or with the player dropped by stopPlayback,
        // the call is silently ignored.
        if (dataSourceFactory != null && exoPlayer != null) {
            t8.g0_2 sourceFactory = new t8.g0_2(dataSourceFactory);
            u7.v0_2 clippingBuilder = new u7.v0_2();
            y0_2 drmBuilder = new y0_2(0);
            List streamKeys = Collections.emptyList();
            k1_2 subtitles = k1_2.f;
            c1_2 requestMetadata = c1_2.d;
            o4.d_2.z(drmBuilder.e == null || drmBuilder.d != null);

            b1_2 localConfiguration = null;
            // A null uri yields no local configuration, so the source is built without a playback
            // address.
            if (uri != null) {
                localConfiguration = new b1_2(uri, null,
                        drmBuilder.d != null ? new z0_2(drmBuilder) : null, null, streamKeys,
                        null, subtitles);
            }

            h0_2 source = sourceFactory.a(new g1_2("", new u7.x0_2(clippingBuilder),
                    localConfiguration, g_2.q(),
                    i1_2.J, requestMetadata));

            g0_2 player = PlayerService.exoPlayer;
            player.X();
            List mediaSources = Collections.singletonList(source);
            player.X();
            ArrayList holders = player.o;

            // The insertion index is the current holder count, so the new source always lands
            // after the last item; with 4 items the index is min(4, 4) = 4. AppConfig.songs is not
            // updated here.
            int size = holders.size();
            player.X();

            o4.d_2.p(size >= 0);

            int index = Math.min(size, holders.size());

            // An empty playlist takes the single source through N directly; otherwise the
            // insertion is applied to a local timeline first, then sent as message 18 carrying the
            // index, and V publishes the new playback info.
            if (holders.isEmpty()) {
                player.N(mediaSources, player.b0 == -1);
            } else {
                y1_2 oldPlaybackInfo = player.a0;
                u2_2 oldTimeline = oldPlaybackInfo.a;
                player.F++;
                ArrayList mediaSourceHolders = player.n(index, mediaSources);
                k2 timeline = new k2(holders, player.K);
                y1_2 newPlaybackInfo = player.G(oldPlaybackInfo, timeline, player.B(oldTimeline, timeline, player.z(oldPlaybackInfo), player.r(oldPlaybackInfo)));

                p0_2 shuffleOrder = player.K;
                c0_2 handler = player.k.i;
                i0_2 addMessage = new i0_2(mediaSourceHolders, shuffleOrder, -1, -9223372036854775807L);
                b0_2 message = c0_2.b();
                message.a = handler.a.obtainMessage(18, index, 0, addMessage);
                message.b();
                player.V(newPlaybackInfo, 0, 1, false, 5, -9223372036854775807L, -1, false);
            }
        }
    }


    @SuppressLint("UnspecifiedImmutableFlag")
    @Override
    public final void onCreate() {
        // Published first, so static helpers and the receivers created below can reach this
        // service.
        instance = this;
        apiClient = new ApiClient(getApplicationContext());
        dbHelper = new DatabaseHelper(getApplicationContext());

        //Handle Audio Focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested once at creation, not per song; onDestroy and stopPlayback abandon it
        // with the same handler.
        audioManager.requestAudioFocus(audioFocusHandler, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        componentName = new ComponentName(getPackageName(), MediaButtonIntentReceiver.class.getName());
        audioManager.registerMediaButtonEventReceiver(componentName);

        // Both receivers are unregistered again in onDestroy and stopPlayback; a failed
        // registration here is only logged, and the matching unregister failures there are caught
        // too.
        try {
            IntentFilter mIntentFilter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            registerReceiver(phoneStateReceiver, mIntentFilter);
            registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        s_2 meterBuilder = new s_2(getApplicationContext());
        bandwidthMeter = new t_2(meterBuilder.a,meterBuilder.b,meterBuilder.c,meterBuilder.d,meterBuilder.e);

        u7.t_2 playerBuilder = new u7.t_2(getApplicationContext());
        o4.d_2.z(!playerBuilder.t);
        playerBuilder.t = true;
        exoPlayer = new g0_2(playerBuilder);
        // This service implements d2_2 and is handed to the player's l here, the same way the
        // session connector's listener is handed over further down.
        exoPlayer.l.a(this);

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Not reference counted, so a single release in onIsPlayingChanged or onDestroy frees it
        // however often acquire ran.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        wakeLock.setReferenceCounted(false);


        //Handle Audio Attributes
        f_2 audioAttributes = new f_2(2, 0, 1, 1, 0);
        g0_2 player = PlayerService.exoPlayer;
        player.X();
        // The attributes are applied only while Y is false; they are stored in T and reported to
        // listeners with code 20 only when they differ from T, and the focus manager's result then
        // decides the command passed to U.
        if (!player.Y) {
            c0.e_2 listeners = player.l;
            if (!e0_2.a(player.T, audioAttributes)) {
                player.T = audioAttributes;
                player.M(1, 3, audioAttributes);
                listeners.j(20, new i0.f_2(audioAttributes, 16));
            }
            u7.d_2 audioFocusManager = player.z;
            audioFocusManager.c(audioAttributes);
            player.h.b(audioAttributes);
            boolean playWhenReady = player.C();

            int playerCommand = audioFocusManager.e(player.D(), playWhenReady);
            player.U(playerCommand, playWhenReady && playerCommand != 1 ? 2 : 1, playWhenReady);
            listeners.g();
        }


        //Handle Media Session
        mediaSession = new z_2(this, getResources().getString(R.string.app_name));
        ((o_2) mediaSession.c).j();
        Iterator iterator = mediaSession.e.iterator();
        if (iterator.hasNext()) {
            com.google.protobuf.y0_2.j(iterator.next());
            throw null;
        }


        //Handle Queue
        mediaSessionConnector = new d_2(mediaSession);
        g0_2 sessionPlayer = PlayerService.exoPlayer;
        // The check compares the player's r with the connector's b before the swap; any player
        // held before has the connector's listener removed first, so the listener is never
        // registered on two players.
        o4.d_2.p(sessionPlayer == null || sessionPlayer.r == mediaSessionConnector.b);
        f2_2 previousPlayer = mediaSessionConnector.i;
        z7.b_2 componentListener = mediaSessionConnector.c;
        if (previousPlayer != null) {
            ((g0_2) previousPlayer).K(componentListener);
        }
        mediaSessionConnector.i = sessionPlayer;
        if (sessionPlayer != null) {
            sessionPlayer.l.a(componentListener);
        }
        mediaSessionConnector.d();
        mediaSessionConnector.c();

        // The queue provider replaces any earlier navigator in the connector's command receiver
        // list, and the contains check keeps it from being added twice.
        MediaQueueProvider mediaQueueProvider = new MediaQueueProvider(mediaSession);
        z7.e_2 currentNavigator = mediaSessionConnector.j;
        if (currentNavigator != mediaQueueProvider) {
            ArrayList commandReceivers = mediaSessionConnector.d;
            if (currentNavigator != null) {
                commandReceivers.remove(currentNavigator);
            }
            mediaSessionConnector.j = mediaQueueProvider;
            if (!commandReceivers.contains(mediaQueueProvider)) {
                commandReceivers.add(mediaQueueProvider);
            }
        }

        // One queue item per song with the song's index as its id, so session queue ids match
        // playPos values; for example, the third song gets id 2.
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        for (int i = 0; i < AppConfig.songs.size(); i++) {
            queue.add(new MediaSessionCompat.QueueItem(null, mediaQueueProvider.a(i), i));
        }
        mediaSession.Z(queue);


        //Broadcast receiver
        controlReceiver = new PlayerControlReceiver(this);
        // From API 33 the control receiver is registered through v2.a_2.r rather than
        // registerReceiver; both paths listen for the same prev, next and stop actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.exoplayer.prev");
            intentFilter.addAction("com.google.android.exoplayer.next");
            intentFilter.addAction("com.google.android.exoplayer.next");
            intentFilter.addAction("com.google.android.exoplayer.stop");
            v2.a_2.r(this, controlReceiver,intentFilter);
        } else {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.exoplayer.prev");
            intentFilter.addAction("com.google.android.exoplayer.next");
            intentFilter.addAction("com.google.android.exoplayer.next");
            intentFilter.addAction("com.google.android.exoplayer.stop");
            registerReceiver(controlReceiver, intentFilter);
        }

        super.onCreate();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A missing intent or action throws here and, like any failure in the branches, is
            // only logged; START_STICKY is returned either way.
            switch (Objects.requireNonNull(intent.getAction())) {
                case "action.ACTION_PLAY":
                    preparePlayback();
                    break;
                case "action.ACTION_TOGGLE":
                    togglePlayback();
                    break;
                case "action.ACTION_SEEKTO":
                    // The seekto extra is narrowed to int before being passed to h together with
                    // u().
                    long seek = intent.getExtras().getLong("seekto");
                    exoPlayer.h(exoPlayer.u(), (int) seek, false);
                    break;
                case "action.ACTION_STOP":
                    stopPlayback(intent);
                    break;
                case "action.ACTION_NEXT":
                    // In online mode without a network the index is left unchanged and only a
                    // toast is shown; offline mode never checks the network.
                    if(AppConfig.isOnline && !apiClient.isNetworkAvailable()) {
                        Toast.makeText(getApplicationContext(),getResources().getString(R.string.error_internet_not_connected),Toast.LENGTH_SHORT).show();
                    } else {
                        // skipToNext only moves playPos, or prepares a fresh playlist when the
                        // player's is empty; the seek to the new index follows here.
                        skipToNext();
                        exoPlayer.i(AppConfig.playPos);
                    }
                    break;
                case "action.ACTION_PREVIOUS":
                    if(AppConfig.isOnline && !apiClient.isNetworkAvailable()) {
                        Toast.makeText(getApplicationContext(),getResources().getString(R.string.error_internet_not_connected),Toast.LENGTH_SHORT).show();
                    } else {
                        skipToPrevious();
                        exoPlayer.i(AppConfig.playPos);
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return START_STICKY;
    }

    @Override
    public final void onHandleIntent(Intent intent) {
    }

    @Override
    public final void onDestroy() {
        // The two try blocks are separate so that receiver, wake lock and database cleanup still
        // run when the first block fails; after stopPlayback the same unregistrations fail again
        // and are only logged.
        try {
            AppConfig.isPlayerActive = false;
            try {
                audioManager.abandonAudioFocus(audioFocusHandler);
                audioManager.unregisterMediaButtonEventReceiver(componentName);
                unregisterReceiver(phoneStateReceiver);
                unregisterReceiver(noisyReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            stopForeground(true);
            stopSelf();
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            unregisterReceiver(controlReceiver);
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            dbHelper.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Cleared last, so getInstance afterwards builds a new object rather than returning this
        // destroyed one.
        instance = null;
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        try {
            // The foreground state is kept only while C() reports true when the app's task is
            // removed; a player already dropped by stopPlayback throws here and the exception is
            // only logged.
            if (!exoPlayer.C()) {
                stopForeground(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void togglePlayback() {
        // Passes the negation of C() to O and then reads C() again, so the icon event carries the
        // state read after the change.
        exoPlayer.O(!exoPlayer.C());
        postPlayIcon(exoPlayer.C());
    }

    public final void preparePlayback() {
        // Buffering is posted before anything loads; onPlaybackStateChanged later posts it as
        // false once this song's state 3 arrives.
        isNewSong = true;
        postBuffering(isNewSong);
        try {
            // Only the offline downloads list uses the decrypting source; online lists and offline
            // lists that are not downloads use w_2.
            if (!AppConfig.isOnline && AppConfig.isDownloadsList) {
                // Downloaded files are stored encrypted and decrypted while streaming
                if (cipher == null) {
                    secretKeySpec = new SecretKeySpec(key, "AES");
                    try {
                        cipher = Cipher.getInstance("AES/CTR/NoPadding");
                        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                }
                dataSourceFactory = new EncryptedDataSourceFactory(cipher,secretKeySpec,new IvParameterSpec(iv),bandwidthMeter);
            } else {
                dataSourceFactory = new w_2(getApplicationContext(), e0_2.v(getApplicationContext()), bandwidthMeter);
            }
            // Quality 1 is the default when the setting was never saved; qualityUrl maps the
            // stored value to a stream address.
            AppConfig.audioQuality = getSharedPreferences("setting_app", MODE_PRIVATE).getInt("audio_quality", 1);
            // The playlist is rebuilt when the queue changed, when the player's item count p() is
            // 0, or when playPos falls outside it; with 5 loaded items, playPos 7 rebuilds while
            // playPos 4 keeps the list.
            if (AppConfig.queueChanged) {
                loadPlaylist();
            } else {
                if(exoPlayer.y().p() == 0) {
                    loadPlaylist();
                } else {
                    if(AppConfig.playPos >= exoPlayer.y().p()){
                        loadPlaylist();
                    }
                }
            }
            exoPlayer.i(AppConfig.playPos);
            exoPlayer.I();
            exoPlayer.O(true);

            // Downloads are not recent; the flag stays set from the last offline list until another sets it
            if (AppConfig.isOnline || !AppConfig.isDownloadsList) dbHelper.addToRecent(AppConfig.songs.get(AppConfig.playPos),AppConfig.isOnline);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Rebuilds the player's playlist from the song list using the stored stream quality
    public static void loadPlaylist(){
        List mediaSources;
        mediaSources = new ArrayList<>();

        for (Song song : AppConfig.songs) {
            t8.g0_2 sourceFactory = new t8.g0_2(dataSourceFactory);
            u7.v0_2 clippingBuilder = new u7.v0_2();
            y0_2 drmBuilder = new y0_2(0);
            List streamKeys = Collections.emptyList();
            k1_2 subtitles = k1_2.f;
            c1_2 requestMetadata = c1_2.d;
            Uri streamUri = Uri.parse(qualityUrl(song, AppConfig.audioQuality));
            o4.d_2.z(drmBuilder.e == null || drmBuilder.d != null);
            b1_2 localConfiguration = streamUri != null
                    ? new b1_2(streamUri, null, drmBuilder.d != null ? new z0_2(drmBuilder) : null, null,
                    streamKeys, null, subtitles) : null;

            mediaSources.add(sourceFactory.a(new g1_2("", new u7.x0_2(clippingBuilder), localConfiguration,
                    g_2.q(), i1_2.J, requestMetadata)));
        }
        exoPlayer.X();
        // N receives the whole list with true, replacing whatever the player held.
        exoPlayer.N(mediaSources, true);
    }

    // The song's address for a quality (1 normal, 2 high, 3 low), the normal one where that is missing
    public static String qualityUrl(Song song, int quality){
        if (quality==2){
            if(!song.highQualityUrl.isEmpty()){
                return song.highQualityUrl;
            }else if(!song.mediumQualityUrl.isEmpty()){
                return song.mediumQualityUrl;
            }
        }else if (quality==3){
            if(!song.mediumQualityUrl.isEmpty()){
                return song.mediumQualityUrl;
            }
        }
        return song.url;
    }

    public final void skipToNext(){
        isNewSong = true;
        postBuffering(isNewSong);
        // Shuffle draws uniformly from all songs and can pick the current one again; an empty song
        // list makes nextInt throw.
        if (AppConfig.shuffle) {
            AppConfig.playPos = new Random().nextInt(AppConfig.songs.size());
        } else if (AppConfig.playPos < (AppConfig.songs.size() - 1)) {
            AppConfig.playPos++;
        } else{
            AppConfig.playPos = 0;
        }
        // An empty player playlist is filled through preparePlayback; otherwise only O(true) is
        // called, and the caller seeks to the new playPos.
        if (exoPlayer.y().p() == 0) {
            preparePlayback();
        } else {
            exoPlayer.O(true);
        }
    }

    public final void skipToPrevious(){
        isNewSong = true;
        postBuffering(isNewSong);
        if (AppConfig.shuffle) {
            AppConfig.playPos = new Random().nextInt(AppConfig.songs.size());
        } else if (AppConfig.playPos > 0) {
            AppConfig.playPos--;
        } else{
            AppConfig.playPos = AppConfig.songs.size() - 1;
        }
        if (exoPlayer.y().p() == 0) {
            preparePlayback();
        } else {
            exoPlayer.O(true);
        }
    }

    public final void stopPlayback(Intent intent){
        try {
            AppConfig.isPlayerActive = false;
            // The player is paused and the icon updated before R and J run, and the static
            // reference is dropped afterwards, so later status getters report 0 or false.
            exoPlayer.O(false);
            postPlayIcon(false);
            exoPlayer.R();
            exoPlayer.J();
            exoPlayer = null;
            try {
                audioManager.abandonAudioFocus(audioFocusHandler);
                audioManager.unregisterMediaButtonEventReceiver(componentName);
                unregisterReceiver(phoneStateReceiver);
                unregisterReceiver(noisyReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stopping ends in onDestroy, which repeats the receiver cleanup.
            stopService(intent);
            stopForeground(true);
            stopSelf();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void postPlayIcon(Boolean data){
        try {
            // An empty Song is posted sticky before the icon event, replacing the sticky song that
            // subscribers last saw.
            EventBus.getDefault().postSticky(new Song("","","",""));
            EventBus.getDefault().postSticky(new PlaybackEvent("playicon", data));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void postBuffering(Boolean data) {
        // The empty Song is posted only when buffering ends with false; a true value posts just
        // the buffer event.
        if(!data) EventBus.getDefault().postSticky(new Song("","","",""));
        EventBus.getDefault().postSticky(new PlaybackEvent("buffer", data));
    }

    public static Boolean isPlaying() {
        // Reports not playing, and position or duration 0, once stopPlayback has dropped the
        // player.
        return exoPlayer != null && exoPlayer.C();
    }

    public static long getPlayerPosition() {
        return exoPlayer == null ?  0 : exoPlayer.A();
    }

    public static long getDuration() {
        return exoPlayer == null ? 0 : exoPlayer.getDuration();
    }

    @SuppressLint("MissingPermission")
    public final void setupNotification() {
        // The app name doubles as channel id and channel name; the channel is created only on API
        // 26 and up, where channels exist.
        String CHANNEL_ID = getResources().getString(R.string.app_name);

        int NOTIFICATION_ID = 111111;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(getString(R.string.app_name));
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        playerNotificationManager = new j_2(this, CHANNEL_ID, NOTIFICATION_ID, callbackHandler, resultHandler, R.drawable.ic_audio_track, R.drawable.ic_play, R.drawable.ic_pause,
                R.drawable.exo_notification_stop, R.drawable.exo_notification_rewind, R.drawable.exo_notification_fastforward,
                R.drawable.ic_skip_previous, R.drawable.ic_skip_next);

        // Attach the player to the notification manager
        g0_2 player = PlayerService.exoPlayer;
        // Both checks require the main thread and a player whose r is the main looper. Attaching
        // moves the listener from any previous player to the new one, and d runs when a previous
        // player is replaced by none.
        o4.d_2.z(Looper.myLooper() == Looper.getMainLooper());
        o4.d_2.p(player == null || player.r == Looper.getMainLooper());
        f2_2 currentPlayer = playerNotificationManager.q;
        if (currentPlayer != player) {
            g9.i_2 playerListener = playerNotificationManager.i;
            if (currentPlayer != null) {
                ((g0_2) currentPlayer).K(playerListener);
                if (player == null) {
                    playerNotificationManager.d();
                }
            }
            playerNotificationManager.q = player;
            if (player != null) {
                player.l.a(playerListener);
                Handler handler = playerNotificationManager.f;
                if (!handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0);
                }
            }
        }

        // Each flag is written only when it differs, and each write is followed by b, so repeated
        // calls leave the notification untouched.
        j_2 notification = playerNotificationManager;
        if (notification.G != 2) {
            notification.G = 2;
            notification.b();
        }
        if (!notification.A) {
            notification.A = true;
            notification.b();
        }
        if (notification.z) {
            notification.z = false;
            notification.b();
        }
        if (notification.y) {
            notification.y = false;
            notification.b();
        }
        if (!notification.v) {
            notification.v = true;
            notification.b();
        }
        if (!notification.u) {
            notification.u = true;
            notification.b();
        }
        if (!notification.B) {
            notification.B = true;
            notification.b();
        }
        if (!notification.x) {
            notification.x = true;
            notification.b();
        }
        if (!notification.w) {
            notification.w = true;
            notification.b();
        }

        // The session token links the notification to the media session created in onCreate.
        MediaSessionCompat.Token token = ((o_2) mediaSession.c).getSessionToken();
        if (!e0_2.a(notification.t, token)) {
            notification.t = token;
            notification.b();
        }

        // Also reached from onPlaybackStateChanged and onPositionDiscontinuity once the
        // notification exists.
        startBackgroundTask();
    }

    public final void startBackgroundTask() {
        new MediaLoadTask(this,3).execute(new String[0]);
    }

    public static void loadArtwork(PlayerService service, String image){
        try {
            // Online mode fetches the image address over the network; offline mode reads it as a
            // content URI and falls back to the bundled placeholder on any failure.
            if (AppConfig.isOnline) {
                URL url;
                url = new URL(image);
                InputStream is;
                // The HTTPS connection class is chosen by a substring test on the address.
                if (image.contains("https://")) {
                    HttpsURLConnection urlConnection;
                    urlConnection = (HttpsURLConnection) url.openConnection();
                    urlConnection.setDoInput(true);
                    urlConnection.connect();
                    is = urlConnection.getInputStream();
                } else {
                    HttpURLConnection urlConnection;
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setDoInput(true);
                    urlConnection.connect();
                    is = urlConnection.getInputStream();
                }
                service.bitmap = BitmapFactory.decodeStream(is);
                // Only IOException is caught here, so a failed download leaves bitmap as it was
                // and skips the hand-over below.
                is.close();
            }else {
                try {
                    service.bitmap = MediaStore.Images.Media.getBitmap(service.getContentResolver(), Uri.parse(image));
                } catch (Exception e) {
                    service.bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.placeholder_song_light);
                }
            }
            i_2 callback = service.bitmapCallback;
            // Message 1 carries callback.b and the bitmap to the notification manager's handler f;
            // nothing is sent until bitmapCallback holds a value.
            if (callback!=null && service.bitmap != null) {
                // Hand the artwork to the notification manager
                ((j_2) callback.c).f.obtainMessage(1, callback.b, -1, service.bitmap).sendToTarget();
            }
        }  catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAvailableCommandsChanged(b2_2 commands) {

    }

    @Override
    public final void onDeviceInfoChanged(p_2 deviceInfo) {

    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Only state 3 matters; O(true) is called on every such report, while the per-song work
        // runs only while isNewSong is set.
        if (playbackState == 3) {
            exoPlayer.O(true);
            if (isNewSong) {
                isNewSong = false;
                AppConfig.isPlayerActive=true;
                postBuffering(isNewSong);
                EventBus.getDefault().postSticky(AppConfig.songs.get(AppConfig.playPos));
                // The first ready song builds the notification, which itself starts the artwork
                // task; later songs just restart that task.
                if(playerNotificationManager == null) setupNotification();
                else startBackgroundTask();
            }
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        postPlayIcon(isPlaying);
        // The isHeld checks avoid acquiring twice or releasing a lock that is not held.
        if (isPlaying) {
            if (!wakeLock.isHeld()) {
                wakeLock.acquire();
            }
        } else {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public final void onPlayerError(x1_2 error) {
        // On error, playback is stopped and both buffering and icon events are cleared, leaving
        // playPos unchanged.
        exoPlayer.O(false);
        postBuffering(false);
        postPlayIcon(false);
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {

    }

    @Override
    public final void onMediaItemTransition(g1_2 mediaItem, int reason) {

    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    @Override
    public final void onTracksChanged(w2_2 tracks) {

    }

    @Override
    public final void onMediaMetadataChanged(i1_2 mediaMetadata) {

    }

    @Override
    public final void onTimelineChanged(u2_2 timeline, int reason) {

    }

    @Override
    public final void onPlayerErrorChanged(x1_2 error) {

    }

    @Override
    public final void onPositionDiscontinuity(e2_2 oldPosition, e2_2 newPosition, int reason) {
        // Only reason 0 is handled. Repeat seeks back to playPos, and shuffle draws a new index
        // and seeks to it. Sequential play only advances playPos without a seek, wrapping from the
        // last song to 0; with 4 songs, playPos 3 becomes 0.
        if(reason == 0) {
            if (AppConfig.isRepeat) {
                exoPlayer.i(AppConfig.playPos);
            } else {
                if (AppConfig.shuffle) {
                    int songIndex = new Random().nextInt((AppConfig.songs.size()));
                    AppConfig.playPos = songIndex;
                    exoPlayer.i(songIndex);
                } else if (AppConfig.playPos < (AppConfig.songs.size() - 1)) {
                    AppConfig.playPos++;
                } else {
                    AppConfig.playPos = 0;
                }
            }

            // Unlike onPlaybackStateChanged, this runs without checking isNewSong and posts the
            // now-current song every time.
            AppConfig.isPlayerActive=true;
            postBuffering(false);
            EventBus.getDefault().postSticky(AppConfig.songs.get(AppConfig.playPos));

            if(playerNotificationManager != null) startBackgroundTask();
            else setupNotification();
        }
    }

    @Override
    public final void onPlaybackParametersChanged(z1_2 playbackParameters) {

    }

    @Override
    public final void onRenderedFirstFrame() {

    }

    @Override
    public final void onEvents(f2_2 player, c2_2 events) {

    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public final void onCues(c_2 cueGroup) {

    }

    @Override
    public final void onVideoSizeChanged(v_2 videoSize) {

    }

    @Override
    public final void onCues(List cues) {

    }

    @Override
    public final void onAudioAttributesChanged(f_2 audioAttributes) {

    }

    @Override
    public final void onVolumeChanged(float volume) {

    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    @Override
    public final void onMetadata(Metadata metadata) {

    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

}
