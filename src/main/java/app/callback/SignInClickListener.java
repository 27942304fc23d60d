/*
 * Dispatches sign-in screen clicks by the action code. The codes toggle "remember me", validate
 * and send an email login, open sign-up or forgot-password, continue without login, or start
 * Google sign-in. The email path clears old errors and checks the password, then the email. It
 * sends a "user_login" request through LoginRequest only when no check fails and the network is
 * available, and the reply returns through a MultiCallback tied to the activity. Google sign-in
 * starts the client's intent with request code 112, which the activity receives in
 * onActivityResult.
 */
package app.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.sgpc.live.R;

import asynctask.LoginRequest;
import lantevik.tamilaudiopro.activity.ForgotPasswordActivity;
import lantevik.tamilaudiopro.activity.SignInActivity;
import lantevik.tamilaudiopro.activity.SignUpActivity;

public final class SignInClickListener implements View.OnClickListener{

    public final int action;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.rememberCheck.setChecked(!activity.rememberCheck.isChecked());
                break;
            case 1:
                // Errors from an earlier attempt are cleared first, so only the current failures
                // are shown.
                activity.emailInput.setError(null);
                activity.passwordInput.setError(null);

                String emailStr = activity.emailInput.getText().toString();
                String passwordStr = activity.passwordInput.getText().toString();

                // Each failing check overwrites focusView, so the last failure in check order gets
                // focus. The email checks run last, so an email error wins focus over a password
                // error.
                View focusView = null;
                boolean cancel = false;

                if (TextUtils.isEmpty(passwordStr) && passwordStr.length() <= 0) {
                    activity.passwordInput.setError(activity.getString(R.string.error_password_sort));
                    focusView = activity.passwordInput;
                    cancel = true;
                }

                // A password such as "secret " is rejected for its trailing space.
                if (activity.passwordInput.getText().toString().endsWith(" ")) {
                    activity.passwordInput.setError(activity.getString(R.string.error_pass_end_space));
                    focusView = activity.passwordInput;
                    cancel = true;
                }

                if (TextUtils.isEmpty(emailStr)) {
                    activity.emailInput.setError(activity.getString(R.string.error_cannot_empty));
                    focusView = activity.emailInput;
                    cancel = true;
                } else if (!emailStr.contains("@") || emailStr.contains(" ")) {
                    activity.emailInput.setError(activity.getString(R.string.error_invalid_email));
                    focusView = activity.emailInput;
                    cancel = true;
                }

                if (cancel) {
                    focusView.requestFocus();
                } else {
                    if (activity.apiHelper.isNetworkAvailable()) {
                        // The email and password fill their positional slots in the request, with
                        // "Normal" in a later slot and no file attached.
                        LoginRequest loginRequest = new LoginRequest(new MultiCallback(activity, 6), activity.apiHelper.getApiRequest("user_login", 0, "", "", "", "", "", "", activity.emailInput.getText().toString(), "", "", activity.passwordInput.getText().toString(), "", "Normal", null));
                        loginRequest.execute();
                    } else {
                        activity.showToast(activity.getString(R.string.error_internet_not_connected));
                    }
                }
                break;
            case 2:
                Intent intent = new Intent(activity, SignUpActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            case 3:
                // Marks the user as logged out and goes straight to the main activity without
                // signing in.
                activity.preferences.setLoggedIn(false);
                activity.openMainActivity();
                break;
            case 4:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
            default:
                if (activity.apiHelper.isNetworkAvailable()) {
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(activity.getString(R.string.default_web_client_id))
                            .requestEmail()
                            .build();
                    GoogleSignInClient client = GoogleSignIn.getClient(activity, gso);
                    activity.startActivityForResult(client.getSignInIntent(), 112);
                } else {
                    activity.showToast(activity.getString(R.string.error_internet_not_connected));
                }
                break;
        }
    }
}
