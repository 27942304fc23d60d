// Stand-in for com.google.firebase.auth.internal.RecaptchaActivity (Firebase Auth).
package com.google.firebase.auth.internal;

import android.app.Activity;

import recaptcha.AppCheckConfig;

public class RecaptchaActivity extends Activity {
    public static final AppCheckConfig e = new AppCheckConfig();
}
