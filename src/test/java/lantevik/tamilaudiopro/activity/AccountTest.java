package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sgpc.live.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.prefs.AppPreferences;
import keystore.AndroidKeyStoreProvider;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        ApiServer.start();
        AndroidKeyStoreProvider.install();
    }

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void emailLoginSignsInAndReturnsToCaller() {
        Intent intent = new Intent(app, SignInActivity.class).putExtra("from", "app");
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        activity.emailInput.setText("alex@example.com");
        activity.passwordInput.setText("secret1");
        activity.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AppPreferences preferences = new AppPreferences(app);
        assertTrue(preferences.isLogged());
        assertEquals("1", preferences.getUserId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileEditSavesTheNewName() {
        new AppPreferences(app).setLoginDetails("2", "Sam Test", "5550102", "secret2", "sam@example.com", "", "",
                false, "", "Normal");
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        assertEquals("Sam Test", activity.nameInput.getText().toString());
        activity.nameInput.setText("Sam Renamed");
        activity.passwordInput.setText("secret2");
        activity.findViewById(R.id.btn_profile_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        ProfileEditActivity reopened = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        assertEquals("Sam Renamed", reopened.nameInput.getText().toString());
    }
}
