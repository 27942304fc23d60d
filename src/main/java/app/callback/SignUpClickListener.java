/*
 * Handles sign-up screen clicks by the action code. The codes set the gender, close the screen,
 * open the terms or privacy page in WebActivity, request the SDK-matched image permission and open
 * a picker, or validate the form and register. Registration checks the fields in a fixed order and
 * stops at the first failure. It sends "user_register" through LoginTask with a ResultHandler only
 * when every check passes and the network is up. The profile image is attached only when imagePath
 * is not "".
 */
package app.callback;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.sgpc.live.R;

import java.io.File;

import app.account.LoginTask;
import lantevik.tamilaudiopro.activity.SignUpActivity;
import lantevik.tamilaudiopro.activity.WebActivity;

public final class SignUpClickListener implements View.OnClickListener {

    public final int action;
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Gender is stored as text on the activity, and the submit path rejects an empty
                // value, so one of these two buttons must be pressed before registering.
                activity.gender = "Male";
                break;
            case 1:
                activity.gender = "Female";
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                // Both page cases build the same WebActivity intent with "web_url" and
                // "page_title" extras; only the URL and the title resource differ.
                Intent termsIntent = new Intent(activity, WebActivity.class);
                termsIntent.putExtra("web_url", "https://app.example/terms.php");
                termsIntent.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                ContextCompat.startActivity(activity, termsIntent, null);
                break;
            case 4:
                Intent privacyIntent = new Intent(activity, WebActivity.class);
                privacyIntent.putExtra("web_url", "https://app.example/privacy_policy.php");
                privacyIntent.putExtra("page_title", activity.getResources().getString(R.string.privacy_policy));
                ContextCompat.startActivity(activity, privacyIntent, null);
                break;
            case 5:
                // Ask for the storage permission that fits the SDK level before picking an image
                int sdkInt = Build.VERSION.SDK_INT;
                Boolean granted;
                // API 33 and later need READ_MEDIA_IMAGES, 29 to 32 need READ_EXTERNAL_STORAGE,
                // and 23 to 28 need WRITE_EXTERNAL_STORAGE. Below 23 the && makes the check pass
                // without asking, because those versions grant permissions at install.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        PermissionHelper.requestSignUpPermissions(activity, new String[]{"android.permission.READ_MEDIA_IMAGES"});
                        // FALSE keeps this click from opening the picker, so the permission prompt
                        // is its only effect.
                        granted = Boolean.FALSE;
                    } else {
                        granted = Boolean.TRUE;
                    }
                } else if (sdkInt >= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        PermissionHelper.requestSignUpPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                        granted = Boolean.FALSE;
                    } else {
                        granted = Boolean.TRUE;
                    }
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        && sdkInt >= Build.VERSION_CODES.M) {
                    PermissionHelper.requestSignUpPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                    granted = Boolean.FALSE;
                } else {
                    granted = Boolean.TRUE;
                }
                if (granted) {
                    Intent pickIntent = new Intent();
                    pickIntent.setType("image/*");
                    pickIntent.setAction("android.intent.action.GET_CONTENT");
                    // Request code 1 is what the activity's result callback receives along with
                    // the picked image.
                    activity.startActivityForResult(Intent.createChooser(pickIntent,
                            activity.getResources().getString(R.string.select_image)), 1);
                }
                break;
            default:
                // Checks run in this order: email, name, phone, password, trailing space,
                // confirmation, match, gender. Only the first failure is reported and focused, and
                // isValid becomes true only when none fails.
                Boolean isValid = false;
                if (activity.emailInput.getText().toString().trim().isEmpty()) {
                    activity.emailInput.setError(activity.getResources().getString(R.string.error_email));
                    activity.emailInput.requestFocus();
                } else {
                    String email = activity.emailInput.getText().toString();
                    // The email only needs an "@" and no spaces, so "a@b" passes and "a b@c"
                    // fails.
                    if(!email.contains("@") || email.contains(" ")) {
                        activity.emailInput.setError(activity.getString(R.string.error_invalid_email));
                        activity.emailInput.requestFocus();
                    } else if (activity.fullNameInput.getText().toString().trim().isEmpty()) {
                        activity.fullNameInput.setError(activity.getResources().getString(R.string.error_name));
                        activity.fullNameInput.requestFocus();
                    } else if (activity.telephoneInput.getText().toString().trim().isEmpty()) {
                        activity.telephoneInput.setError(activity.getResources().getString(R.string.error_phone));
                        activity.telephoneInput.requestFocus();
                    } else if (activity.passwordInput.getText().toString().isEmpty()) {
                        activity.passwordInput.setError(activity.getResources().getString(R.string.error_password));
                        activity.passwordInput.requestFocus();
                    } else if (activity.passwordInput.getText().toString().endsWith(" ")) {
                        activity.passwordInput.setError(activity.getResources().getString(R.string.error_pass_end_space));
                        activity.passwordInput.requestFocus();
                    } else if (activity.confirmPasswordInput.getText().toString().isEmpty()) {
                        activity.confirmPasswordInput.setError(activity.getResources().getString(R.string.error_cpassword));
                        activity.confirmPasswordInput.requestFocus();
                    } else if (!activity.passwordInput.getText().toString().equals(activity.confirmPasswordInput.getText().toString())) {
                        activity.confirmPasswordInput.setError(activity.getResources().getString(R.string.error_pass_not_match));
                        activity.confirmPasswordInput.requestFocus();
                    } else if (activity.gender.isEmpty()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.error_gender), Toast.LENGTH_SHORT).show();
                    }  else {
                        isValid = true;
                    }
                }
                if (isValid) {
                    if (activity.registrar.isNetworkAvailable()) {
                        // The two requests differ only in the last argument: null when imagePath
                        // is "", otherwise a File for the chosen path. Name, email, phone, gender
                        // and password fill their positional slots.
                        new LoginTask(new ResultHandler(activity, 5),
                                activity.imagePath.equals("") ?
                                        activity.registrar.getApiRequest("user_register", 0, "", "", "", "", "", activity.fullNameInput.getText().toString(), activity.emailInput.getText().toString(), activity.telephoneInput.getText().toString(), activity.gender, activity.passwordInput.getText().toString(), "", "Normal", null) :
                                        activity.registrar.getApiRequest("user_register", 0, "", "", "", "", "", activity.fullNameInput.getText().toString(), activity.emailInput.getText().toString(), activity.telephoneInput.getText().toString(), activity.gender, activity.passwordInput.getText().toString(), "", "Normal", new File(activity.imagePath))).execute();
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
