package asynctask;

import android.os.AsyncTask;

import app.listener.AdapterCallback;
import app.network.ApiRequest;
import helper.HttpHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posts user_login and hands the task result, success, MSG and the user record (id, name, email,
 * phone, profile image) to the callback on the UI thread.
 */
public final class LoginRequest extends AsyncTask<String, String, String> {

    public final AdapterCallback callback;
    public final ApiRequest params;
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
        try {
            JSONArray jsonArray = new JSONObject(HttpHelper.post(params)).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objJson = jsonArray.getJSONObject(i);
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
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public void onPostExecute(String res) {
        callback.onSignUpResult(res, success, message, userId, userName, userEmail, userPhone, profileImage);
        super.onPostExecute(res);
    }
}
