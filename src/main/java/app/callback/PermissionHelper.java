/*
 * Thin wrappers that ask an activity for runtime permissions with a fixed request code: 1 for the
 * offline music and player screens, and 102 for the profile edit, sign-up and suggestion screens.
 */
package app.callback;

import lantevik.tamilaudiopro.activity.NSoftsPlayerActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;
import lantevik.tamilaudiopro.activity.ProfileEditActivity;
import lantevik.tamilaudiopro.activity.SignUpActivity;
import lantevik.tamilaudiopro.activity.SuggestionActivity;

/**
 * The request code is what the activity's permission result callback gets back, so changing a
 * value here changes the code that callback sees.
 */
public abstract class PermissionHelper {

    public static void requestOfflinePermissions(OfflineMusicActivity activity, String[] permission) {
        activity.requestPermissions(permission, 1);
    }

    public static void requestPlayerPermissions(NSoftsPlayerActivity activity, String[] permission) {
        activity.requestPermissions(permission, 1);
    }

    public static void requestProfileEditPermissions(ProfileEditActivity activity, String[] permission) {
        activity.requestPermissions(permission, 102);
    }

    public static void requestSignUpPermissions(SignUpActivity activity, String[] permission) {
        activity.requestPermissions(permission, 102);
    }

    public static void requestSuggestionPermissions(SuggestionActivity activity, String[] permission) {
        activity.requestPermissions(permission, 102);
    }
}
