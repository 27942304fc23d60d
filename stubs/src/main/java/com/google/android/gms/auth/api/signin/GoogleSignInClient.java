// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Play services auth): its sign-in intent never returns an account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private final Context context;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        // Aims at this app's own package; the options play no part.
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }
}
