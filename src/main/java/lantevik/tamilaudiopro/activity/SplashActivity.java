/*
 * Runs the launch check. onCreate sends an app_verify request through VerifyTask, and
 * CallbackHandler mode 4 handles the reply. The EnvatoProduct.Listener callbacks then decide the
 * outcome: onValid picks the next screen and closes the splash. onInvalid shows a dialog whose
 * retry button leads to retryLoad, which starts the whole check again.
 */
package lantevik.tamilaudiopro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.envato.EnvatoProduct;

import com.sgpc.live.R;

import app.ads.ApiClient;
import app.callback.CallbackHandler;
import app.callback.SplashDialogListener;
import app.prefs.AppPreferences;
import app.verify.ProductChecker;
import task.VerifyTask;

/**
 * The launcher: asks the server whether this install may run (CallbackHandler mode 4 shows the
 * reply), then the licence check; only a valid licence opens the app.
 */
public class SplashActivity extends AppCompatActivity implements EnvatoProduct.Listener {

    public View loadingView;
    public ProductChecker productChecker;
    public ApiClient apiClient;
    // Started from the player notification: the app was already running.
    public boolean fromNotification;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_splash;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false when the extra is missing.
        fromNotification = getIntent().getBooleanExtra("isnoti", false);
        loadingView = findViewById(R.id.pb_splash);
        productChecker = new ProductChecker(this);
        apiClient = new ApiClient(this);
        loadVerify();
    }

    public void loadVerify() {
        // No user data and no file are sent with this request.
        new VerifyTask(new CallbackHandler(this, 4), apiClient.getApiRequest("app_verify", 0, "", "", "", "",
                "", "", "", "", "", "", "", "", null)).execute();
    }

    public void retryLoad() {
        loadVerify();
    }

    // Retry asks the server again, the other button closes the app.
    public void showError(String title, String message) {
        // The dialog cannot be cancelled, so one of its two buttons must be chosen.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, new SplashDialogListener(this, 0))
                .setNegativeButton(R.string.splash_exit, new SplashDialogListener(this, 1))
                .create().show();
    }

    @Override
    public void onValid() {
        // The ternary covers the whole || test: a notification launch or a logged-in user goes to
        // MainActivity, anyone else goes to SignInActivity. AppPreferences is read only when
        // fromNotification is false.
        Class<?> next = fromNotification || new AppPreferences(this).isLogged() ? MainActivity.class : SignInActivity.class;
        startActivity(new Intent(this, next));
        // finish removes the splash from the back stack.
        finish();
    }

    @Override
    public void onInvalid(String message) {
        // The reason given by the checker is shown as the message under the licence-refused title.
        showError(getString(R.string.error_licence_refused), message);
    }
}
