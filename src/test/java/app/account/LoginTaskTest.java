/*
 * Runs LoginTask against a local ApiServer under Robolectric and checks the six values it passes
 * to onEnd. The server starts once for the whole class. Each test builds a user_login request,
 * executes the task and pumps the main looper until the task finishes, so onPostExecute can
 * deliver its result.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.ApiClient;
import app.interfaces.LoginListener;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTaskTest {

    // Records what LoginTask hands to its listener.
    static final class Recorder implements LoginListener {
        /**
         * Null until onEnd runs; the tests read it only after waiting.
         */
        String[] end;

        @Override
        public void onStart() {
        }

        @Override
        public void onEnd(String res, String status, String msg, String userId, String userName, String userEmail) {
            end = new String[]{res, status, msg, userId, userName, userEmail};
        }
    }

    @BeforeClass
    public static void startServer() {
        ApiServer.start();
    }

    private static String[] login(String email, String password) throws InterruptedException {
        ApiClient apiClient = new ApiClient(RuntimeEnvironment.getApplication());
        Recorder recorder = new Recorder();
        LoginTask task = new LoginTask(recorder, apiClient.getApiRequest("user_login", 0, "", "", "", "", "", "",
                email, "", "", password, "", "Normal", null));
        task.execute();
        // Waits at most 200 × 50 ms = 10 s; on timeout end stays null and indexing it throws in
        // the test.
        for (int i = 0; i < 200 && task.getStatus() != AsyncTask.Status.FINISHED; i++) {
            Thread.sleep(50);
            // Robolectric's paused main looper holds onPostExecute until it is idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return recorder.end;
    }

    @Test
    public void registeredUserLogsIn() throws Exception {
        String[] end = login("alex@example.com", "secret1");
        // Index 0 is the task result, 1 the status, 3 to 5 the user id, name and email.
        assertEquals("1", end[0]);
        assertEquals("1", end[1]);
        assertEquals("1", end[3]);
        assertEquals("Alex Demo", end[4]);
        assertEquals("alex@example.com", end[5]);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        String[] end = login("alex@example.com", "wrong");
        // The call itself succeeds with result "1", while status "0" marks the refusal, and the
        // user id comes back empty.
        assertEquals("1", end[0]);
        assertEquals("0", end[1]);
        assertEquals("Email or password is incorrect", end[2]);
        assertEquals("", end[3]);
    }
}
