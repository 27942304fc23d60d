/*
 * Runs the login request off the UI thread and reports through an AdapterCallback, calling onStart
 * before the request and onSignUpResult after it.
 */
package asynctask;

import android.os.AsyncTask;

import app.listener.AdapterCallback;
import app.network.ApiRequest;
import helper.HttpHelper;

/**
 * Posts user_login and hands the task result, success, MSG and the user record (id, name, email,
 * phone, profile image) to the callback on the UI thread.
 */
public final class LoginRequest extends AsyncTask<String, String, String> {

    public final AdapterCallback callback;
    public final ApiRequest params;
    /**
     * The callback gets these defaults unchanged when no reply is parsed: success "0" and empty
     * strings.
     */
    public String success = "0";
    public String message = "";
    public String userId = "";
    public String userName = "";
    public String userEmail = "";
    public String userPhone = "";
    public String profileImage = "";

    public LoginRequest(AdapterCallback callback, ApiRequest params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onPreExecute() {
        callback.onStart();
        super.onPreExecute();
    }

    @Override
    public String doInBackground(String... strings) {
        // The parser runs on the background thread and writes fields that onPostExecute reads on
        // the UI thread; AsyncTask orders the two.
        return HttpHelper.postRecords(params, objJson -> {
            success = objJson.getString("success");
            message = objJson.getString("MSG");
            // A failed login carries only success and MSG.
            if (objJson.has("user_id")) {
                userId = objJson.getString("user_id");
                userName = objJson.getString("user_name");
                userEmail = objJson.getString("user_email");
                userPhone = objJson.getString("user_phone");
                profileImage = objJson.getString("profile_img");
            }
        });
    }

    @Override
    public void onPostExecute(String res) {
        // res is whatever postRecords returned, and the user fields stay empty after a failed
        // login.
        callback.onSignUpResult(res, success, message, userId, userName, userEmail, userPhone, profileImage);
        super.onPostExecute(res);
    }
}
