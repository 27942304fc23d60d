// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Play services auth).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);
    public final String idToken;
    public final boolean email;

    GoogleSignInOptions(String idToken, boolean email) {
        this.idToken = idToken;
        this.email = email;
    }

    public static final class Builder {
        private String idToken;
        private boolean email;

        public Builder(GoogleSignInOptions options) {
            idToken = options.idToken;
            email = options.email;
        }

        /**
         * This stub stores any value and silently replaces an earlier one, while the real builder
         * rejects an empty id and a second, different server client id.
         */
        public Builder requestIdToken(String serverClientId) { idToken = serverClientId; return this; }

        public Builder requestEmail() { email = true; return this; }

        public GoogleSignInOptions build() { return new GoogleSignInOptions(idToken, email); }
    }
}
