/*
 * Checks the splash screen's start-up verification against the local ApiServer. With the server
 * up, verification ends in the licence-refused alert and the loading view is hidden. With the
 * server stopped, a server error alert appears, and once the server is back its positive button
 * retries and reaches the licence-refused alert. The verify request runs off the main thread, so
 * nextDialog polls the latest alert while idling the main looper.
 */
package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.sgpc.live.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void startServer() {
        ApiServer.start();
    }

    // Idles until an alert other than previous shows (the verify request runs in the background).
    private static AlertDialog nextDialog(AlertDialog previous) throws InterruptedException {
        // Polls at most 200 times with a 50 ms sleep each, about 10 s in all. It idles the main
        // looper every round so dialog work posted from the background runs. On timeout it returns
        // null, and title then fails through assertNotNull.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Skipping previous matters on retry: the old error alert stays the latest one until
            // the new alert is shown.
            if (dialog != null && dialog != previous && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static String title(AlertDialog dialog) {
        assertNotNull(dialog);
        return shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void licenceRefusalShowsAfterVerification() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(activity.getString(R.string.error_licence_refused), title(nextDialog(null)));
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    @Test
    public void serverDownShowsErrorAndRetryAsksAgain() throws Exception {
        // Stopping the server makes the verify request fail to connect. The finally block restarts
        // the server so later tests find it running even if an assertion fails here.
        ApiServer.stop();
        try {
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AlertDialog error = nextDialog(null);
            assertEquals(activity.getString(R.string.error_server), title(error));
            assertEquals(activity.getString(R.string.error_server_not_connected), shadowOf(error).getMessage().toString());

            ApiServer.start();
            // The server is restarted before the retry, so the second verification succeeds and
            // ends in the licence alert.
            error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertEquals(activity.getString(R.string.error_licence_refused), title(nextDialog(error)));
        } finally {
            ApiServer.start();
        }
    }
}
