/*
 * Lets the signed-in user edit the profile kept in AppPreferences. onCreate fills name, email and
 * mobile from encrypted preferences through stored. It then wires three buttons to
 * ProfileEditClickListener, which works through the input fields, progressDialog and apiHelper
 * kept here as public fields. A result on request 1 stores the picked image's file path, shows the
 * image and uploads it at once as an edit_profile request that carries only the user id and the
 * file. A refused permission request 102 only shows a toast.
 */
package lantevik.tamilaudiopro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.sgpc.live.R;

import java.io.File;

import app.account.ApiTask;
import app.ads.ApiClient;
import app.callback.Encryption;
import app.callback.ProfileEditClickListener;
import app.callback.ResultHandler;
import app.prefs.AppPreferences;
import utils.ActivityHelper;

/**
 * Edits the stored profile: ProfileEditClickListener 0 closes, 1 picks a new avatar, 2 validates
 * and sends edit_profile. A picked avatar is uploaded at once (ResultHandler kind 4).
 */
public class ProfileEditActivity extends AppCompatActivity {

    public EditText nameInput;
    public EditText emailInput;
    public EditText phoneInput;
    public EditText passwordInput;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    public ImageView profileImage;
    /**
     * It cannot be cancelled, so the user cannot dismiss it while a request is running.
     */
    public ProgressDialog progressDialog;
    public ApiClient apiHelper;
    public AppPreferences preferences;
    /**
     * File path of the picked avatar; it stays empty until a pick succeeds.
     */
    public String imagePath = "";

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_profile_edit;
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

        apiHelper = new ApiClient(this);
        preferences = new AppPreferences(this);

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        nameInput = findViewById(R.id.et_profile_name);
        emailInput = findViewById(R.id.et_profile_email);
        phoneInput = findViewById(R.id.et_profile_phone);
        passwordInput = findViewById(R.id.et_profile_password);
        newPasswordInput = findViewById(R.id.et_profile_new_password);
        confirmPasswordInput = findViewById(R.id.et_profile_confirm_password);
        profileImage = findViewById(R.id.iv_profile_edit);

        // The password fields are left blank; only name, email and mobile are filled in.
        nameInput.setText(stored("name"));
        emailInput.setText(stored("email"));
        phoneInput.setText(stored("mobile"));

        findViewById(R.id.iv_profile_edit_close).setOnClickListener(new ProfileEditClickListener(this, 0));
        findViewById(R.id.rl_profile_edit).setOnClickListener(new ProfileEditClickListener(this, 1));
        findViewById(R.id.btn_profile_update).setOnClickListener(new ProfileEditClickListener(this, 2));
    }

    // Profile values are stored encrypted under these keys.
    private String stored(String key) {
        // A missing key reads as an empty string.
        String value = ((SharedPreferences) preferences.sharedPreferences).getString(key, "");
        // An empty value is returned as empty without calling decrypt.
        return value.isEmpty() ? "" : ((Encryption) preferences.encryption).decrypt(value);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted picker result that carries a URI counts; a cancelled pick keeps the old
        // image and path.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The URI is turned into a file path because the upload below is built from a File,
            // while the preview uses the URI directly.
            imagePath = apiHelper.getPathFromUri(uri);
            profileImage.setImageURI(uri);
            if (apiHelper.isNetworkAvailable()) {
                // Every text field is sent empty, so this request carries just the user id and the
                // avatar; ApiTask kind 2 runs it and ResultHandler kind 4 gets the reply.
                new ApiTask(new ResultHandler(this, 4), apiHelper.getApiRequest("edit_profile", 0, "", "", "", "",
                        preferences.getUserId(), "", "", "", "", "", "", "", new File(imagePath)), 2).execute();
            } else {
                // When offline, the new image is still shown and imagePath is kept, but nothing is
                // uploaded.
                Toast.makeText(this, getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array also counts as refused, as happens when the request is interrupted;
        // a granted request does nothing here.
        if (requestCode == 102 && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, getString(R.string.error_cannot_use_features), Toast.LENGTH_SHORT).show();
        }
    }
}
