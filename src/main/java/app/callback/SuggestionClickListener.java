/*
 * Handles suggestion screen clicks by the action code: closing, picking an image once the
 * SDK-matched storage permission is held, or submitting. Submitting checks the title, then the
 * description, then the image, and shows a toast for the first one missing. It then requires a
 * logged-in user and a network before sending "post_suggest" through ApiTask. A user who is not
 * logged in is sent to login instead. The permission branch matches SignUpClickListener's, except
 * that requests go through PermissionHelper.requestSuggestionPermissions.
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

import app.account.ApiTask;
import lantevik.tamilaudiopro.activity.SuggestionActivity;

public final class SuggestionClickListener implements View.OnClickListener {

    public final int action;
    public final SuggestionActivity activity;

    public SuggestionClickListener(SuggestionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Ask for the storage permission that fits the SDK level before picking an image
                int sdkInt = Build.VERSION.SDK_INT;
                Boolean granted;
                // API 33 and later need READ_MEDIA_IMAGES, 29 to 32 need READ_EXTERNAL_STORAGE,
                // and 23 to 28 need WRITE_EXTERNAL_STORAGE. Below 23 the && lets the check pass
                // without asking.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        PermissionHelper.requestSuggestionPermissions(activity, new String[]{"android.permission.READ_MEDIA_IMAGES"});
                        // FALSE keeps the picker closed on this click, so the permission prompt is
                        // its only effect.
                        granted = Boolean.FALSE;
                    } else {
                        granted = Boolean.TRUE;
                    }
                } else if (sdkInt >= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        PermissionHelper.requestSuggestionPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                        granted = Boolean.FALSE;
                    } else {
                        granted = Boolean.TRUE;
                    }
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        && sdkInt >= Build.VERSION_CODES.M) {
                    PermissionHelper.requestSuggestionPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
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
                // The title and description are compared to "" without trimming, so a value made
                // only of spaces passes.
                if (activity.titleInput.getText().toString().equals("")) {
                    Toast.makeText(activity, activity.getString(R.string.enter_your_title_here_suggestion), Toast.LENGTH_SHORT).show();
                } else if (activity.descriptionInput.getText().toString().equals("")) {
                    Toast.makeText(activity, activity.getString(R.string.enter_your_description_here_suggestion), Toast.LENGTH_SHORT).show();
                } else if (activity.imagePath != null && activity.imagePath.equals("")) {
                    Toast.makeText(activity, activity.getString(R.string.select_image), Toast.LENGTH_SHORT).show();
                } else {
                    // Login is checked before the network, so a logged-out user goes to the login
                    // screen even when offline.
                    if(activity.sharedPref.isLogged()) {
                        if (activity.apiHelper.isNetworkAvailable()) {
                            // The result returns through MultiCallback with kind 7. Title,
                            // description, user ID and image fill their positional request slots.
                            new ApiTask(new MultiCallback(activity, 7),
                                    activity.apiHelper.getApiRequest("post_suggest", 0, "",
                                            "", activity.titleInput.getText().toString(),
                                            activity.descriptionInput.getText().toString(),
                                            activity.sharedPref.getUserId(), "",
                                            "", "", "", "",
                                            "",
                                            "", new File(activity.imagePath)), 2).execute();
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        activity.apiHelper.openLogin();
                    }
                }
                break;
        }
    }
}
