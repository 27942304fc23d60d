/*
 * Runs a download queue kept in static parallel lists, which callers fill before they start the
 * service. onStartCommand refreshes downloadCount and starts a DownloadQueueRunnable thread only
 * when none is alive. The worker posts what 1 with a percent string to update the notification,
 * and what 2 when the queue ends, which cancels the notification, shows a toast and stops the
 * service. DownloadHelper.save writes each body encrypted to disk, then records the song through
 * dbHelper.
 */
package lantevik.tamilaudiopro.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.sgpc.live.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ads.DatabaseHelper;
import app.model.Song;
import stream.BufferedSource;
import worker.DownloadQueueRunnable;

/**
 * Downloads the queued songs one at a time. Index 0 of the four parallel lists is the file being
 * fetched; DownloadCallback saves it through downloadHelper, drops the entry and starts the next.
 */
public class DownloadService extends Service {

    /**
     * Entry i of each list describes the same download, so the four lists have to be added to and
     * removed from together.
     */
    public static final ArrayList<Song> items = new ArrayList<>();
    public static final ArrayList<String> fileNames = new ArrayList<>();
    public static final ArrayList<String> filePaths = new ArrayList<>();
    public static final ArrayList<String> downloadUrls = new ArrayList<>();
    // Songs still queued; the lists refuse a new download from 5 on.
    public static int downloadCount = 0;

    private static final String CHANNEL_ID = "download_channel";
    /**
     * One fixed id, so each progress update replaces the same notification and a single cancel
     * removes it.
     */
    private static final int NOTIFICATION_ID = 102;

    // TRUE once the queue has stopped; progress is forwarded only while it is FALSE.
    public Boolean isRunning = Boolean.TRUE;
    public Thread downloadThread;
    public DatabaseHelper dbHelper;
    public final DownloadHelper downloadHelper = new DownloadHelper();
    public NotificationManager notificationManager;
    /**
     * One shared builder; each update changes only the progress and rebuilds it, so the icon and
     * title set in onCreate stay.
     */
    public Notification.Builder notification;

    // what 1: progress percent in obj; what 2: the queue stopped.
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // obj has to be a decimal String from 0 to 100: "42" draws the bar at 42 of 100.
                notification.setProgress(100, Integer.parseInt((String) msg.obj), false);
                notificationManager.notify(NOTIFICATION_ID, notification.build());
            } else if (msg.what == 2) {
                // Resyncs the count with whatever is still in the lists when the queue stops.
                downloadCount = downloadUrls.size();
                notificationManager.cancel(NOTIFICATION_ID);
                Toast.makeText(DownloadService.this, getString(R.string.download_completed), Toast.LENGTH_SHORT).show();
                stopSelf();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        dbHelper = new DatabaseHelper(this);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist from API 26 (O); older versions use the builder without a
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.downloads), NotificationManager.IMPORTANCE_LOW));
            notification = new Notification.Builder(this, CHANNEL_ID);
        } else {
            notification = new Notification.Builder(this);
        }
        // setOnlyAlertOnce stops the repeated notify calls for progress from sounding or vibrating
        // again.
        notification.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.downloading))
                .setOnlyAlertOnce(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Callers append to the lists before starting the service, so this count already includes
        // the new entry.
        downloadCount = downloadUrls.size();
        // A queue already running picks the new entry up when it reaches it.
        if (downloadThread == null || !downloadThread.isAlive()) {
            // Reset before the new thread starts, so the progress of this run is forwarded.
            isRunning = Boolean.FALSE;
            downloadThread = new Thread(new DownloadQueueRunnable(this, 13));
            downloadThread.start();
        }
        // The service is not recreated if its process is killed, and the static lists go with the
        // process.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Used only as a started service; binding returns no interface.
        return null;
    }

    @Override
    public void onDestroy() {
        // The database handle opened in onCreate is closed when the service stops.
        dbHelper.close();
        super.onDestroy();
    }

    /**
     * Writes a downloaded body encrypted with AES/CTR/NoPadding, with the key and IV that
     * PlayerService decrypts with, and records the song in the download table.
     */
    public final class DownloadHelper {

        private final byte[] key = "AES_KEY_16_BYTES".getBytes();
        private final byte[] iv = "AES_IV_16_BYTES_".getBytes();

        public void save(String filePath, BufferedSource source, Song item) throws Exception {
            File file = new File(filePath);
            // getParentFile is null for a bare file name, so directories are created only when the
            // path has a parent.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            // A new Cipher each call, because a CTR cipher carries its counter state; each file
            // starts again from the IV.
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            // try-with-resources closes out before in, and closing the CipherOutputStream flushes
            // the last cipher bytes. With CTR and no padding the file is exactly as long as the
            // body.
            try (InputStream in = source.inputStream();
                 OutputStream out = new CipherOutputStream(new FileOutputStream(file), cipher)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // Reached only after the whole body is written; if reading, encryption or writing
            // throws, the exception propagates and no download row is added.
            dbHelper.addDownload(item);
        }
    }
}
