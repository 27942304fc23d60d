/*
 * Handles taps on the profile edit screen. Action 0 closes it, 1 opens an image picker once
 * storage or media permission is granted, and any other value validates the form and sends an edit
 * request. Validation clears old errors, then stops at the first failing field, setting its error
 * and focus. A valid form is sent only when the network is available, and the result goes to
 * MultiCallback.
 */
package app.callback;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.sgpc.live.R;

import app.account.ApiTask;
import lantevik.tamilaudiopro.activity.ProfileEditActivity;

public final class ProfileEditClickListener implements View.OnClickListener{
    public final int action;
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Without permission the picker does not open on this tap; hasImagePermission has
                // already issued the request, so the user has to tap again after granting.
                if (hasImagePermission()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // Request code 1 identifies the picked image in the activity's result
                    // callback.
                    activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.select_image)), 1);
                }
                break;
            default:
                validateAndSubmit();
                break;
        }
    }

    private void validateAndSubmit() {
        // Earlier errors are cleared first, so only the field that fails this pass shows one.
        activity.nameInput.setError(null);
        activity.passwordInput.setError(null);
        activity.confirmPasswordInput.setError(null);

        boolean isValid;
        // The checks run in order: name, current password, a trailing space on the new password,
        // then new and confirm matching after trimming. Only the first failure is flagged; for
        // example, a new password of "abc " fails the trailing-space check even when confirm is
        // "abc".
        if (activity.nameInput.getText().toString().trim().isEmpty()) {
            activity.nameInput.setError(activity.getString(R.string.error_cannot_empty));
            activity.nameInput.requestFocus();
            isValid = false;
        } else if (activity.passwordInput.getText().toString().trim().isEmpty()) {
            activity.passwordInput.setError(activity.getString(R.string.error_password));
            activity.passwordInput.requestFocus();
            isValid = false;
        } else if (activity.newPasswordInput.getText().toString().endsWith(" ")) {
            activity.newPasswordInput.setError(activity.getString(R.string.error_pass_end_space));
            activity.newPasswordInput.requestFocus();
            isValid = false;
        } else if (!activity.newPasswordInput.getText().toString().trim().equals(activity.confirmPasswordInput.getText().toString().trim())) {
            activity.confirmPasswordInput.setError(activity.getString(R.string.error_password));
            activity.confirmPasswordInput.requestFocus();
            isValid = false;
        } else {
            isValid = true;
        }

        if (isValid) {
            if (activity.apiHelper.isNetworkAvailable()) {
                // Sends "edit_profile" with user id, name, current password, phone and new
                // password, and hands the result to MultiCallback with kind 5. Offline,
                // only a toast is shown.
                new ApiTask(new MultiCallback(activity, 5),
                        activity.apiHelper.getApiRequest("edit_profile", 0, "", "", "", "", activity.preferences.getUserId(), activity.nameInput.getText().toString(),
                                activity.passwordInput.getText().toString(), activity.phoneInput.getText().toString(), "", activity.newPasswordInput.getText().toString(),
                                "", "", null),
                        2).execute(new String[0]);
            } else {
                Toast.makeText(activity, activity.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private Boolean hasImagePermission() {
        Boolean valid;

        // Picks the permission by platform level: READ_MEDIA_IMAGES from TIRAMISU,
        // READ_EXTERNAL_STORAGE from Q, and WRITE_EXTERNAL_STORAGE below that.
        int permissionReadStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") :
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                        ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") :
                        ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                );

        boolean isPermissionGranted = permissionReadStorage == PackageManager.PERMISSION_GRANTED;

        // Below M no runtime request is made, so the method returns true whatever the check said.
        if (!isPermissionGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            valid = false;
            // Requests the same permission chosen for the check, under code 102 from
            // PermissionHelper.
            PermissionHelper.requestProfileEditPermissions(activity,
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                            : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"}
                            : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}
            );
        } else {
            valid = true;
        }
        return valid;
    }
}
