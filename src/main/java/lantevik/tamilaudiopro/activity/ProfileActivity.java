/*
 * Shows the user's profile name, email and image and wires the account action rows. onCreate sets
 * up the toolbar, preferences, a non-cancelable loading dialog and the banner. It then requests
 * the profile when the user is logged in with a non-empty stored user id, and opens login
 * otherwise. loadProfile sends a "user_profile" request for that id through ProfileLoader, with
 * results going to a ResultHandler using code 3, or shows a toast when offline. onResume reloads
 * the profile whenever the shared AppConfig.profileChanged flag is set.
 */
package lantevik.tamilaudiopro.activity;

import config.AppConfig;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.sgpc.live.R;

import app.ads.ApiClient;
import app.account.ProfileLoader;
import app.callback.ProfileButtonListener;
import app.callback.ResultHandler;

import utils.ActivityHelper;
import app.prefs.AppPreferences;

public class ProfileActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public AppPreferences sharedPref;
    public ImageView profileImage;
    public TextView nameText, emailText;
    /**
     * Built here as non-cancelable with the loading message; nothing in this class shows or
     * dismisses it.
     */
    public ProgressDialog progressDialog;
    public ApiClient apiHelper;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupSystemBars(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }
        toolbar.setNavigationOnClickListener(new ProfileButtonListener(this, 0));

        apiHelper =  new ApiClient(this);
        sharedPref = new AppPreferences(this);

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);

        nameText = findViewById(R.id.tv_profile_name);
        emailText = findViewById(R.id.tv_profile_email);
        profileImage = findViewById(R.id.iv_profile);

        // Both checks must pass: a logged-in state with an empty user id still leads to openLogin.
        if(sharedPref.isLogged() &&  !sharedPref.getUserId().equals("")) {
            loadProfile();
        } else
            apiHelper.openLogin();

        // Each row gets its own ProfileButtonListener code, from 1 to 6. The toolbar's navigation
        // button uses 0.
        findViewById(R.id.rl_profile).setOnClickListener(new ProfileButtonListener(this, 1));
        findViewById(R.id.iv_notifications).setOnClickListener(new ProfileButtonListener(this, 2));
        findViewById(R.id.ll_policy).setOnClickListener(new ProfileButtonListener(this, 3));
        findViewById(R.id.ll_terms).setOnClickListener(new ProfileButtonListener(this, 4));
        findViewById(R.id.ll_trash).setOnClickListener(new ProfileButtonListener(this, 5));
        findViewById(R.id.ll_logout).setOnClickListener(new ProfileButtonListener(this, 6));

        LinearLayout llAdView = findViewById(R.id.ll_adView);
        // An empty string is passed as the banner key here.
        apiHelper.showBannerAd(llAdView, "");
    }

    @Override
    public void onResume() {
        // Reload the profile once it has been changed elsewhere
        if(Boolean.TRUE.equals(AppConfig.profileChanged)){
            // The flag is cleared before loading, so a single change triggers a single reload even
            // if later resumes follow.
            AppConfig.profileChanged = false;
            loadProfile();
        }
        super.onResume();
    }

    public void loadProfile() {
        if (apiHelper.isNetworkAvailable()) {
            // Only the user id is filled among the request arguments. The rest are empty strings,
            // 0 or null, and execute gets an empty argument array.
            new ProfileLoader(
                    new ResultHandler(this, 3),
                    apiHelper.getApiRequest("user_profile", 0, "", "", "", "", sharedPref.getUserId(), "", "", "", "",
                            "", "", "", null)
            ).execute(new String[0]);
        } else {
            // When offline, only this toast appears and nothing is requested, so the screen keeps
            // whatever it showed before.
            Toast.makeText(this, getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
