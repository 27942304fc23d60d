/*
 * Covers the offline download path against a local ApiServer. ApiClient.download queues a song in
 * DownloadService's static lists, and the service's background thread fetches it, stores it
 * encrypted under temp in the external files directory and records it through DatabaseHelper. The
 * tests read the file back through EncryptedDataSourceFactory, play it from DownloadActivity and
 * from the drawer, and delete it. setUp clears the static queues, player and song queue, because
 * they outlive a single test.
 */
package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.io.File;
import java.nio.file.Files;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.adapter.OfflineSongViewHolder;
import app.ads.ApiClient;
import app.ads.DatabaseHelper;
import app.model.Song;
import config.AppConfig;
import crypto.EncryptedDataSourceFactory;
import download.DownloadsFragment;
import h9.k_2;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        ApiServer.start();
    }

    @Before
    public void setUp() {
        // Running AsyncTask work inline lets list loading and deletion finish during the looper
        // idles below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppConfig.songs.clear();
        AppConfig.addedFrom = "";
        // no player or queued download left from another test class
        PlayerService.exoPlayer = null;
        DownloadService.items.clear();
        DownloadService.fileNames.clear();
        DownloadService.filePaths.clear();
        DownloadService.downloadUrls.clear();
    }

    // Queues song 1 and runs DownloadService until its queue is empty.
    private void download() throws Exception {
        new ApiClient(app).download(new Song("1", "Artist", ApiServer.BASE + "/audio/1.mp3", "Morning Steps"));
        DownloadService service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1).get();
        // The service may replace downloadThread when it moves to the next queued item. The loop
        // therefore joins whichever thread is current, at most ten seconds each, and repeats until
        // the field stops changing.
        Thread thread;
        do {
            thread = service.downloadThread;
            thread.join(10000);
        } while (thread != service.downloadThread);
        // Runs whatever the finished download posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains the application's started-service queue and returns the last action, or null if none
     * started, so earlier starts don't hide the latest one.
     */
    private String lastStartedAction() {
        Intent intent;
        String action = null;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            action = intent.getAction();
        }
        return action;
    }

    @Test
    public void songIsSavedEncryptedAndRecorded() throws Exception {
        download();
        File file = new File(app.getExternalFilesDir(""), "temp/1.mp3");
        byte[] saved = Files.readAllBytes(file.toPath());
        // CTR mode needs no padding, so reading three bytes at offset 0 decrypts exactly the first
        // three stored bytes.
        IvParameterSpec iv = new IvParameterSpec("AES_IV_16_BYTES_".getBytes());
        k_2.Source source = new EncryptedDataSourceFactory(Cipher.getInstance("AES/CTR/NoPadding"),
                new SecretKeySpec("AES_KEY_16_BYTES".getBytes(), "AES"), iv, null).createDataSource();
        byte[] audio = new byte[3];
        source.open(Uri.fromFile(file), 0);
        source.read(audio, 0, 3);
        source.close();
        // The decrypted start is the MP3 ID3 tag while the raw bytes differ, which shows the audio
        // was written encrypted.
        assertEquals("ID3", new String(audio));
        assertFalse(new String(saved, 0, 3).equals("ID3"));
        assertEquals("1", new DatabaseHelper(app).getList().get(0).id);
        assertEquals(0, DownloadService.downloadUrls.size());
    }

    @Test
    public void failedDownloadMakesWayForTheNext() throws Exception {
        // Nothing is expected to listen on port 1, so this item, queued first, fails. Song 1 still
        // being recorded shows that a failure does not stall the queue.
        new ApiClient(app).download(new Song("9", "Artist", "http://localhost:1/9.mp3", "Unreachable"));
        download();
        assertEquals("1", new DatabaseHelper(app).getList().get(0).id);
        assertEquals(0, DownloadService.downloadUrls.size());
    }

    @Test
    public void downloadsScreenListsAndPlaysTheDownload() throws Exception {
        download();
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.recyclerView;
        OfflineSongViewHolder row = (OfflineSongViewHolder) list.getChildViewHolder(list.getChildAt(0));
        assertEquals("Morning Steps", row.title.getText().toString());

        row.layout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Playing from DownloadActivity tags the queue "download" and points the song at the local
        // file path instead of the server URL.
        assertEquals("download", AppConfig.addedFrom);
        assertEquals(new File(app.getExternalFilesDir(""), "temp/1.mp3").getAbsolutePath(), AppConfig.songs.get(0).url);
        assertEquals("action.ACTION_PLAY", lastStartedAction());

        // The player reads the saved file through the decrypting source.
        Robolectric.buildService(PlayerService.class, new Intent("action.ACTION_PLAY")).create().startCommand(0, 1);
        k_2.Source source = ((t8.h0_2) PlayerService.exoPlayer.o.get(0)).b.createDataSource();
        byte[] audio = new byte[3];
        source.open(Uri.parse(AppConfig.songs.get(0).url), 0);
        source.read(audio, 0, 3);
        source.close();
        assertEquals("ID3", new String(audio));
    }

    @Test
    public void drawerDownloadsListsAndPlaysTheDownload() throws Exception {
        download();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_downloads, 0);
        // The audio permission is asked first; granting it opens the list.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        DownloadsFragment downloads = (DownloadsFragment) main.fragmentManager.w(main.getString(R.string.downloads));
        OfflineSongViewHolder row = (OfflineSongViewHolder) downloads.recyclerView.getChildViewHolder(downloads.recyclerView.getChildAt(0));
        assertEquals("Morning Steps", row.title.getText().toString());

        row.layout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The drawer's fragment tags the queue "downloads", unlike DownloadActivity's "download".
        assertEquals("downloads", AppConfig.addedFrom);
        assertEquals("action.ACTION_PLAY", lastStartedAction());
    }

    @Test
    public void deletingTheDownloadRemovesFileAndRecord() throws Exception {
        download();
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.recyclerView;
        ((OfflineSongViewHolder) list.getChildViewHolder(list.getChildAt(0))).optionButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_off_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After confirmation the file, the database row and the adapter row must all be gone.
        assertFalse(new File(app.getExternalFilesDir(""), "temp/1.mp3").exists());
        assertTrue(new DatabaseHelper(app).getList().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
