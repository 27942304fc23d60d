package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.adapter.OfflineSongViewHolder;
import app.ads.ApiClient;
import app.ads.DatabaseHelper;
import app.model.Song;
import config.AppConfig;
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
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppConfig.songs.clear();
        AppConfig.addedFrom = "";
    }

    // Queues song 1 and runs DownloadService until its queue is empty.
    private void download() throws Exception {
        new ApiClient(app).download(new Song("1", "Artist", ApiServer.BASE + "/audio/1.mp3", "Morning Steps"));
        DownloadService service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1).get();
        service.downloadThread.join(10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void songIsSavedEncryptedAndRecorded() throws Exception {
        download();
        byte[] saved = Files.readAllBytes(new File(app.getExternalFilesDir(""), "temp/1.mp3").toPath());
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("AES_KEY_16_BYTES".getBytes(), "AES"),
                new IvParameterSpec("AES_IV_16_BYTES_".getBytes()));
        byte[] audio = cipher.doFinal(saved);
        assertEquals("ID3", new String(audio, 0, 3));
        assertFalse(new String(saved, 0, 3).equals("ID3"));
        assertEquals("1", new DatabaseHelper(app).getList().get(0).id);
        assertEquals(0, DownloadService.downloadUrls.size());
    }

    @Test
    public void downloadsScreenListsAndPlaysTheDownload() throws Exception {
        download();
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.songList;
        OfflineSongViewHolder row = (OfflineSongViewHolder) list.getChildViewHolder(list.getChildAt(0));
        assertEquals("Morning Steps", row.title.getText().toString());

        row.layout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("download", AppConfig.addedFrom);
        assertEquals(new File(app.getExternalFilesDir(""), "temp/1.mp3").getAbsolutePath(), AppConfig.songs.get(0).url);
        Intent intent;
        String action = null;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            action = intent.getAction();
        }
        assertEquals("action.ACTION_PLAY", action);
    }
}
