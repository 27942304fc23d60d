/*
 * Collects an email, checks its form locally and, when the network is up, sends a forgot_pass
 * request. The ActivityHelper calls set up the system bars, the window and the auth screen before
 * any view is looked up. The close icon simply finishes the screen.
 */
package lantevik.tamilaudiopro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.sgpc.live.R;

import app.account.ApiTask;
import app.ads.ApiClient;
import app.callback.MultiCallback;
import utils.ActivityHelper;

/**
 * Password reset: sends forgot_pass with the email; MultiCallback kind 0 shows the server's
 * answer.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    public EditText emailInput;
    public ProgressDialog progressDialog;
    public ApiClient apiHelper;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupSystemBars(this);
        ActivityHelper.setupWindow(this);
        ActivityHelper.initAuthScreen(this);

        apiHelper = new ApiClient(this);

        // Cannot be cancelled, so once shown, back does not dismiss it.
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        emailInput = findViewById(R.id.et_forgot_email);
        findViewById(R.id.iv_forgot_close).setOnClickListener(v -> finish());
        findViewById(R.id.btn_forgot_send).setOnClickListener(v -> sendRequest());
    }

    private void sendRequest() {
        String email = emailInput.getText().toString().trim();
        // A loose check on the trimmed text: it must not be empty, must contain "@" and must have
        // no inner space. "a@b" passes and "a b@c" is rejected; the field shows the error and
        // takes focus.
        if (email.isEmpty() || !email.contains("@") || email.contains(" ")) {
            emailInput.setError(getString(R.string.error_invalid_email));
            emailInput.requestFocus();
        } else if (apiHelper.isNetworkAvailable()) {
            // The email goes in the seventh string slot, and the song, user and other slots are
            // empty.
            new ApiTask(new MultiCallback(this, 0), apiHelper.getApiRequest("forgot_pass", 0, "", "", "", "", "", "",
                    email, "", "", "", "", "", null), 2).execute();
        } else {
            // Without a network only a toast is shown, and no request is made.
            Toast.makeText(this, getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
