/*
 * Holds the report dialog, its progress dialog and the helpers they use in public fields that
 * other code fills; the two methods only dismiss dialogs and tolerate either one being null.
 */
package feedback;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import app.ads.ApiClient;
import app.prefs.AppPreferences;

// The song-report dialog of the player and what its buttons and the report task need.
public class FeedbackHelper {

    public Activity activity;
    public ApiClient apiClient;
    public AppPreferences prefs;
    public Dialog dialog;
    public ProgressDialog progressDialog;

    // Close buttons of the dialog.
    public void handleClick() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // After the report was sent.
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Closing the report dialog reuses the close-button path.
        handleClick();
    }
}
