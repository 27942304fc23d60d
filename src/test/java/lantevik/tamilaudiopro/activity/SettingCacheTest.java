/*
 * Checks that tapping the cache row on the settings screen deletes a 2048-byte file from both the
 * internal and the external cache directory, and that the shown size then reads "0 MB". Background
 * work runs inline and the main looper is drained, so both the deletion and the label update
 * finish before the assertions.
 */
package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sgpc.live.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SettingCacheTest {

    @Test
    public void cacheRowClearsBothCaches() throws Exception {
        // Makes paused-mode AsyncTasks run on the calling thread. The clearing work started by the
        // click then completes inside performClick instead of on a pool thread the test would have
        // to wait for.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        File cached = new File(activity.getCacheDir(), "image.tmp");
        File externalCached = new File(activity.getExternalCacheDir(), "audio.tmp");
        try (FileOutputStream out = new FileOutputStream(cached); FileOutputStream ext = new FileOutputStream(externalCached)) {
            out.write(new byte[2048]);
            ext.write(new byte[2048]);
        }

        activity.findViewById(R.id.ll_cache).performClick();
        // Runs callbacks posted to the main thread, such as the size label refresh.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(cached.exists());
        assertFalse(externalCached.exists());
        assertEquals("0 MB", activity.cacheSizeText.getText().toString());
    }
}
