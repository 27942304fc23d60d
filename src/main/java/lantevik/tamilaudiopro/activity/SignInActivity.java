/*
 * Shows the login form and hands each control to SignInClickListener by index 0 to 5. That
 * listener works through the public fields kept here: the inputs, the remember checkbox, the
 * progress dialog, apiHelper, preferences and firebaseAuth. When the remember flag is set, the
 * saved credentials are restored into the form. showToast, showError and openMainActivity are
 * public helpers for reporting and for leaving the login screen. Request 112 passes the Firebase
 * result on to MultiCallback kind 3.
 */
package lantevik.tamilaudiopro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.sgpc.live.R;

import app.ads.ApiClient;
import app.callback.SignInClickListener;
import app.messaging.MultiCallback;
import app.prefs.AppPreferences;
import utils.ActivityHelper;

/**
 * Login form: email and password, remember me, sign-up, skip, password reset and Google sign-in.
 * The "from" extra "app" returns to the calling screen after login; otherwise the main screen
 * opens.
 */
public class SignInActivity extends AppCompatActivity {

    /**
     * Stays empty when no "from" extra is given.
     */
    public String from = "";
    public EditText emailInput;
    public EditText passwordInput;
    public CheckBox rememberCheck;
    public ProgressDialog progressDialog;
    public ApiClient apiHelper;
    public AppPreferences preferences;
    public FirebaseAuth firebaseAuth;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_sign_in;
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

        if (getIntent().getStringExtra("from") != null) {
            from = getIntent().getStringExtra("from");
        }

        preferences = new AppPreferences(this);
        apiHelper = new ApiClient(this);
        firebaseAuth = FirebaseAuth.getInstance();

        // It cannot be cancelled, so a running login cannot be dismissed.
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        emailInput = findViewById(R.id.et_login_email);
        passwordInput = findViewById(R.id.et_login_password);
        rememberCheck = findViewById(R.id.cb_remember_me);

        // Remembered credentials are kept by AppPreferences.setLoginDetails.
        SharedPreferences prefs = (SharedPreferences) preferences.sharedPreferences;
        // The remember flag decides whether the stored email and password fill the form; otherwise
        // both fields stay empty and the box stays unchecked.
        if (prefs.getBoolean("rem", false)) {
            rememberCheck.setChecked(true);
            emailInput.setText(prefs.getString("rem_email", ""));
            passwordInput.setText(prefs.getString("pass", ""));
        }

        findViewById(R.id.tv_remember_me).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(R.id.btn_login).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.tv_sign_up).setOnClickListener(new SignInClickListener(this, 2));
        findViewById(R.id.tv_skip).setOnClickListener(new SignInClickListener(this, 3));
        findViewById(R.id.tv_forgot_pass).setOnClickListener(new SignInClickListener(this, 4));
        findViewById(R.id.ll_login_google).setOnClickListener(new SignInClickListener(this, 5));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Errors stay on screen longer than showToast messages, with LENGTH_LONG instead of
     * LENGTH_SHORT.
     */
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with NEW_TASK, plus finish, leaves no login screen behind, so Back from the
        // main screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Google sign-in (112) ends in Firebase; MultiCallback registers its user, or reports the
        // failure when there is none.
        if (requestCode == 112) {
            // Tasks.forResult wraps the value in an already completed task, so MultiCallback kind
            // 3 runs with it straight away.
            Tasks.forResult(firebaseAuth.d()).addOnCompleteListener(new MultiCallback(this, 3));
        }
    }
}
