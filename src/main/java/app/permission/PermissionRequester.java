/*
 * Static-only helper that sends every permission request with the fixed code 1.
 */
package app.permission;

import android.app.Activity;

/**
 * Asks the user for runtime permissions; the answer arrives in the activity's
 * onRequestPermissionsResult under code 1, where MainActivity opens the downloads list.
 */
public final class PermissionRequester {

    public static final int REQUEST_CODE = 1;

    private PermissionRequester() {
    }

    public static void request(Activity activity, String[] permissions) {
        // Activity.requestPermissions exists from API 23 and returns at once; the answer arrives
        // later.
        activity.requestPermissions(permissions, REQUEST_CODE);
    }
}
