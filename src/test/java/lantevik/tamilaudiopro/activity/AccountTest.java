/*
 * Drives the account screens against the local ApiServer under Robolectric: sign-in success and
 * refusals, Google sign-in cancel and skip, forgotten password and sign-up. It also covers profile
 * display, logout, account deletion, the drawer's session-dependent items and profile editing.
 * Each test builds real activities, clicks their views and idles the main looper, then checks
 * toasts, dialogs, started intents, finishing state and what AppPreferences holds. The server and
 * keystore are set up once for the class, and AsyncTask work runs inline.
 */
package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import com.sgpc.live.R;

import java.security.Security;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.ads.ApiClient;
import app.callback.MultiCallback;
import app.prefs.AppPreferences;
import helper.HttpHelper;
import keystore.AndroidKeyStoreProvider;
import server.ApiServer;
import start.StartRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The Robolectric application of the running test, used for intents, strings and
     * AppPreferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once for the whole class, so every test shares one server and one installed keystore.
     */
    @BeforeClass
    public static void startServer() {
        ApiServer.start();
        AndroidKeyStoreProvider.install();
    }

    @Before
    public void setUp() {
        // Runs AsyncTask work on the calling thread, so that work finishes inside the call that
        // starts it and idle() only has to run what it posts to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void emailLoginSignsInAndReturnsToCaller() throws Exception {
        // Signs in within the program that the start command runs, on the keystore it installs.
        Security.removeProvider("AndroidKeyStore");
        new StartRunner().start();
        Intent intent = new Intent(app, SignInActivity.class).putExtra("from", "app");
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        activity.emailInput.setText("alex@example.com");
        activity.passwordInput.setText("secret1");
        // Ticking remember-me before login is what lets the reopened screen below show the saved
        // email and password.
        activity.findViewById(R.id.tv_remember_me).performClick();
        activity.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AppPreferences preferences = new AppPreferences(app);
        assertTrue(preferences.isLogged());
        assertEquals("1", preferences.getUserId());
        // Finishing after a successful login returns control to the screen that opened sign-in
        // with from set to app.
        assertTrue(activity.isFinishing());
        // A fresh SignInActivity prefilled with both values proves remember-me stored them.
        SignInActivity again = Robolectric.buildActivity(SignInActivity.class).setup().get();
        assertEquals("alex@example.com", again.emailInput.getText().toString());
        assertEquals("secret1", again.passwordInput.getText().toString());
    }

    @Test
    public void refusedLoginRepliesLeaveTheUserSignedOut() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.emailInput.setText("alex@example.com");
        activity.passwordInput.setText("wrong");
        activity.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The wrong password goes to the server, and its refusal appears as this toast.
        assertEquals("Email or password is incorrect", ShadowToast.getTextOfLatestToast());

        // Feeds a refusal straight into the sign-up callback: with -1 in the second position, its
        // message is toasted and nothing is stored, so the user stays signed out and the screen
        // stays open.
        new MultiCallback(activity, 6).onSignUpResult("1", "-1", "Unauthorized access", "1", "Alex Demo",
                "alex@example.com", "", "");
        assertEquals("Unauthorized access", ShadowToast.getTextOfLatestToast());
        assertFalse(new AppPreferences(app).isLogged());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.emailInput.setText("alex@example.com");
        activity.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // String.valueOf turns a missing error into "null", so a missing error fails the assertion
        // plainly instead of throwing.
        assertEquals("Password is too short", String.valueOf(activity.passwordInput.getError()));
    }

    @Test
    public void skipOpensMainSignedOutAndGoogleReportsNotSignedIn() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The Google option starts an activity for a result with request code 112, and the test
        // answers it with RESULT_CANCELED and no data.
        activity.findViewById(R.id.ll_login_google).performClick();
        ShadowActivity.IntentForResult google = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(112, google.requestCode);
        shadowOf(activity).receiveResult(google.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Failed to Sign IN", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_skip).performClick();
        assertFalse(new AppPreferences(app).isLogged());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordShowsTheServerAnswer() {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        activity.emailInput.setText("alex@example.com");
        activity.findViewById(R.id.btn_forgot_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message);
        assertEquals("A new password was sent to your email", message.getText().toString());
    }

    @Test
    public void signUpCreatesTheAccountAndOpensSignIn() {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        activity.fullNameInput.setText("Robin New");
        activity.emailInput.setText("robin@example.com");
        activity.telephoneInput.setText("5550199");
        activity.passwordInput.setText("secret9");
        activity.confirmPasswordInput.setText("secret9");
        activity.findViewById(R.id.rd_female).performClick();
        activity.findViewById(R.id.btn_register).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // The from extra is empty here, unlike the from=app of the first login test.
        assertEquals("", next.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileShowsTheUserAndLogsOut() {
        // The stored name is empty, so the name checked below comes from the server's reply for
        // user 1, not from preferences.
        new AppPreferences(app).setLoginDetails("1", "", "", "secret1", "alex@example.com", "", "", false, "", "Normal");
        new AppPreferences(app).setLoggedIn(true);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Alex Demo", activity.nameText.getText().toString());
        assertEquals("alex@example.com", activity.emailText.getText().toString());

        activity.findViewById(R.id.ll_logout).performClick();
        assertFalse(new AppPreferences(app).isLogged());
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAccountRemovesItAndLogsOut() throws Exception {
        // Registers a new account directly through the API, so deleting it leaves untouched the
        // fixed accounts that other tests sign in with.
        String reply = HttpHelper.post(new ApiClient(app).getApiRequest("user_register", 0, "", "", "", "", "", "Drew Gone",
                "drew@example.com", "5550111", "Male", "secret5", "", "Normal", null));
        // The new id is read from user_id in the first object of the reply's LANTEVIK_APP array.
        String id = new JSONObject(reply).getJSONArray("LANTEVIK_APP").getJSONObject(0).getString("user_id");
        new AppPreferences(app).setLoginDetails(id, "Drew Gone", "", "secret5", "drew@example.com", "", "", false, "", "Normal");
        new AppPreferences(app).setLoggedIn(true);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_trash).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Your account was deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(new AppPreferences(app).isLogged());
        assertTrue(activity.isFinishing());
        // A login with the deleted account's credentials now gets a reply containing "incorrect",
        // showing that the server removed it.
        assertTrue(HttpHelper.post(new ApiClient(app).getApiRequest("user_login", 0, "", "", "", "", "", "",
                "drew@example.com", "", "", "secret5", "", "Normal", null)).contains("incorrect"));
    }

    @Test
    public void drawerLoginAndProfileItemsFollowTheSession() {
        // Only the logged-in flag is set, which is enough for the drawer checks below.
        new AppPreferences(app).setLoggedIn(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Menu menu = controller.get().navigationView.getMenu();
        assertTrue(menu.findItem(R.id.nav_profile).isVisible());
        assertEquals(app.getString(R.string.logout), menu.findItem(R.id.nav_login).getTitle().toString());

        new AppPreferences(app).setLoggedIn(false);
        // Pausing and resuming makes the activity refresh the drawer from the new flag; menu is
        // the same object, so its items are checked again in place.
        controller.pause().resume();
        assertFalse(menu.findItem(R.id.nav_profile).isVisible());
        assertEquals(app.getString(R.string.login), menu.findItem(R.id.nav_login).getTitle().toString());
    }

    @Test
    public void profileEditSavesTheNewName() {
        new AppPreferences(app).setLoginDetails("2", "Sam Test", "5550102", "secret2", "sam@example.com", "", "",
                false, "", "Normal");
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        assertEquals("Sam Test", activity.nameInput.getText().toString());
        // The request carries no email, so the email is shown and cannot take the cursor.
        assertEquals("sam@example.com", activity.emailInput.getText().toString());
        assertFalse(activity.emailInput.requestFocus());
        activity.nameInput.setText("Sam Renamed");
        activity.passwordInput.setText("secret2");
        activity.findViewById(R.id.btn_profile_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // A fresh screen showing the new name shows the change was kept beyond the finished
        // activity.
        ProfileEditActivity reopened = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        assertEquals("Sam Renamed", reopened.nameInput.getText().toString());
    }
}
