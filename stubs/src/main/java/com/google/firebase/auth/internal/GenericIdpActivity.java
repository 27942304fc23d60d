// Stand-in for com.google.firebase.auth.internal.GenericIdpActivity (Firebase Auth).
package com.google.firebase.auth.internal;

import android.app.Activity;

import auth.AuthLogger;

public class GenericIdpActivity extends Activity {
    public static final AuthLogger e = new AuthLogger("GenericIdpActivity");
}
