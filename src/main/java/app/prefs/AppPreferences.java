/*
 * Reads and writes settings through one SharedPreferences and one Editor, both made in the Context
 * constructor; every setter reuses that Editor. Identity values pass through the Encryption helper
 * on write and read, while flags, login type, auth id and the remembered password are stored as
 * plain values. Setters that write several keys queue their puts and commit them with a single
 * apply; single-flag setters apply at once. The fields are typed Object so the no-argument
 * instance can reuse them as plain holders, and the private accessors cast them back, so a
 * settings method called on such an instance fails with ClassCastException or
 * NullPointerException.
 */
package app.prefs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import app.callback.Encryption;
import app.callback.MultiCallback;
import listener.RatingResultListener;

/**
 * The settings and session store on the "setting_app" file. The no-argument instance is a plain
 * holder: of the sleep-timer dialog (source activity, holder, dialog) or of a rating being posted
 * (editor holds the rating dialog, first the rating, second the message), whose result it hands on
 * to the dialog when that is a RatingResultListener.
 */
public class AppPreferences implements RatingResultListener {

    public Object sharedPreferences;
    public Object editor;
    public Object encryption;

    public Object source;
    public Object holder;
    public Object dialog;
    public String first;
    public String second;

    public AppPreferences() {
    }

    public AppPreferences(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
        sharedPreferences = prefs;
        editor = prefs.edit();
        // MultiCallback serves as the Encryption for identity values.
        encryption = new MultiCallback(context);
    }

    private SharedPreferences prefs() {
        return (SharedPreferences) sharedPreferences;
    }

    private SharedPreferences.Editor edit() {
        return (SharedPreferences.Editor) editor;
    }

    private String decrypted(String key) {
        String value = prefs().getString(key, "");
        // A missing or empty entry returns "" without decrypting, so getUserId is "" when nobody
        // has logged in.
        return value.isEmpty() ? "" : ((Encryption) encryption).decrypt(value);
    }

    private void putEncrypted(String key, String value) {
        // Null or empty input is stored as "", which decrypted then reads back as "" without
        // calling decrypt.
        edit().putString(key, value == null || value.isEmpty() ? "" : ((Encryption) encryption).encrypt(value));
    }

    public void setLoginDetails(String id, String name, String mobile, String password, String email, String profile,
                                String authId, Boolean remember, String rememberEmail, String loginType) {
        putEncrypted("uid", id);
        putEncrypted("name", name);
        putEncrypted("mobile", mobile);
        putEncrypted("email", email);
        putEncrypted("profile", profile);
        // The password and the remembered email are kept only when remember is true and are
        // overwritten with "" otherwise; a null remember counts as false.
        edit().putString("pass", Boolean.TRUE.equals(remember) ? password : "");
        edit().putString("rem_email", Boolean.TRUE.equals(remember) ? rememberEmail : "");
        edit().putBoolean("rem", Boolean.TRUE.equals(remember));
        edit().putString("auth_id", authId);
        edit().putString("login_type", loginType);
        // This one apply commits all ten puts together.
        edit().apply();
    }

    public String getUserId() {
        return decrypted("uid");
    }

    public String getEmail() {
        return decrypted("email");
    }

    public String getProfile() {
        return decrypted("profile");
    }

    public boolean isLogged() {
        return prefs().getBoolean("isLogged", false);
    }

    public void setLoggedIn(Boolean logged) {
        edit().putBoolean("isLogged", Boolean.TRUE.equals(logged)).apply();
    }

    public void setVerified(Boolean verified) {
        edit().putBoolean("isVerified", Boolean.TRUE.equals(verified)).apply();
    }

    public void setRemembered(Boolean remember) {
        edit().putBoolean("rem", Boolean.TRUE.equals(remember)).apply();
    }

    public void setAutoLogin(Boolean autoLogin) {
        edit().putBoolean("isAutoLogin", Boolean.TRUE.equals(autoLogin)).apply();
    }

    public void setFirstLaunch(Boolean first) {
        edit().putBoolean("isFirst", Boolean.TRUE.equals(first)).apply();
    }

    public boolean isVolumeEnabled() {
        // Defaults to true when never set.
        return prefs().getBoolean("switch_volume", true);
    }

    public int getNowPlayingScreen() {
        // Defaults to 1 when never set.
        return prefs().getInt("now_playing_screen", 1);
    }

    public void setSleepTimer(Boolean isOn, long sleepTime, int sleepTimeId) {
        edit().putBoolean("isTimerOn", Boolean.TRUE.equals(isOn));
        edit().putLong("sleepTime", sleepTime);
        edit().putInt("sleepTimeID", sleepTimeId);
        // Timer state, time and id are committed together in one apply.
        edit().apply();
    }

    public void dismissDialog() {
        // Used only in the holder role; dialog must then be a Dialog.
        if (dialog != null) {
            ((Dialog) dialog).dismiss();
        }
    }

    @Override
    public void onStart() {
        // Forwarded only when editor is a RatingResultListener, as in the rating holder; otherwise
        // both callbacks do nothing.
        if (editor instanceof RatingResultListener) {
            ((RatingResultListener) editor).onStart();
        }
    }

    @Override
    public void onEnd(int averageRating, String success, String verifyStatus, String message) {
        if (editor instanceof RatingResultListener) {
            ((RatingResultListener) editor).onEnd(averageRating, success, verifyStatus, message);
        }
    }
}
