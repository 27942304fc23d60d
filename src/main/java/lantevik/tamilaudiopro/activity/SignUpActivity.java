/*
 * Runs the registration screen: it gathers the text fields, gender and an optional profile
 * picture, and leaves the click handling to one listener class with seven indexes. The public
 * fields (inputs, gender, imagePath, registrar and progressDialog) are filled here or in the
 * result callbacks. This makes them ready for the listener, which receives the activity. Picking
 * an image comes back through onActivityResult with request code 1, and a permission result with
 * code 102 is checked for denial.
 */
package lantevik.tamilaudiopro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.RoundedImageView;

import com.sgpc.live.R;

import utils.ActivityHelper;

import java.io.IOException;

import app.ads.ApiClient;

import app.callback.SignUpClickListener;

public class SignUpActivity extends AppCompatActivity {

    public static final int defaultValue = 0;
    public ApiClient registrar;
    public EditText fullNameInput;
    public EditText emailInput;
    public EditText telephoneInput;
    public EditText passwordInput;
    public EditText confirmPasswordInput;
    public RoundedImageView profileImage;
    /**
     * Both start empty. imagePath changes only when an image pick succeeds, so an empty value
     * means no picture was chosen.
     */
    public String gender = "", imagePath = "";
    public ProgressDialog progressDialog;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupSystemBars(this);
        ActivityHelper.setupWindow(this);
        ActivityHelper.initAuthScreen(this);

        registrar = new ApiClient(this);

        // The dialog is built once here with the registering message and cannot be cancelled by
        // the user.
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.registering));
        progressDialog.setCancelable(false);

        fullNameInput = findViewById(R.id.et_register_full_name);
        emailInput = findViewById(R.id.et_register_email);
        telephoneInput = findViewById(R.id.et_register_telephone);
        passwordInput = findViewById(R.id.et_register_password);
        confirmPasswordInput = findViewById(R.id.et_register_confirm_password);
        profileImage = findViewById(R.id.iv_profile_sign);

        // The views share one listener class with indexes 0 to 6, one per view.
        findViewById(R.id.rd_male).setOnClickListener(new SignUpClickListener(this, 0));
        findViewById(R.id.rd_female).setOnClickListener(new SignUpClickListener(this, 1));
        findViewById(R.id.tv_login_signup).setOnClickListener(new SignUpClickListener(this, 2));
        findViewById(R.id.tv_terms).setOnClickListener(new SignUpClickListener(this, 3));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(new SignUpClickListener(this, 4));
        findViewById(R.id.rl_sign_up_pro).setOnClickListener(new SignUpClickListener(this, 5));
        findViewById(R.id.btn_register).setOnClickListener(new SignUpClickListener(this, 6));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pick is handled only for request code 1 with RESULT_OK and a non-null data URI.
        // Anything else leaves imagePath and the preview unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The path is stored before the bitmap is decoded, so a decode failure still keeps the
            // path but leaves the old preview.
            this.imagePath = registrar.getPathFromUri(uri);
            try {
                // This MediaStore call is deprecated, which is why the method suppresses
                // deprecation warnings.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                profileImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                // A failed decode is only printed. No message is shown to the user.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        if (requestCode == 102) {
            // Only the first result is checked: an empty result array or a first denial shows the
            // cannot-use-features toast.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getResources().getString(R.string.error_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass is called for every request code, including 102.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
