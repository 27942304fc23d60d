/*
 * Runs a login request off the main thread and reports it to a listener. onPreExecute calls
 * listener.onStart. doInBackground posts the request and copies status, message and user fields
 * from the response's LANTEVIK_APP array into public fields. onPostExecute then passes the result
 * code and those fields to listener.onEnd on the UI thread. The fields are written in the
 * background, so they hold response values only once onPostExecute runs.
 */
package app.account;

import android.os.AsyncTask;

import helper.HttpHelper;

import app.interfaces.LoginListener;

import app.network.ApiRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LoginTask extends AsyncTask<String, String, String> {

    public String status="0";
    public String message="";

    public String userId="";
    public String userName="";
    public String userEmail="";

    public final LoginListener listener;
    public final ApiRequest params;

    public LoginTask(LoginListener listener, ApiRequest params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    public String doInBackground(String... strings) {
        String res;
        try {
            res = HttpHelper.post(params);

            JSONObject mainJson = new JSONObject(res);
            JSONArray jsonArray = mainJson.getJSONArray("LANTEVIK_APP");
            JSONObject objJson;
            // Each array entry overwrites the fields, so with several entries the last one wins.
            // An empty array keeps status "0" and empty strings but still returns "1".
            for (int i = 0; i < jsonArray.length(); i++) {
                objJson = jsonArray.getJSONObject(i);

                status = objJson.getString("success");
                message = objJson.getString("MSG");

                // User fields are read only when user_id is present; then a missing user_name,
                // auth_id or user_email makes getString throw, and the task returns "0".
                if (objJson.has("user_id")){
                    userId = objJson.getString("user_id");
                    userName = objJson.getString("user_name");
                    objJson.getString("auth_id");
                    userEmail = objJson.getString("user_email");
                }
            }

            // "1" only means the response parsed; the server's verdict is carried separately in
            // status.
            res = "1";

        } catch (Exception e) {
            e.printStackTrace();
            res = "0";
        }
        return res;
    }


    @Override
    public void onPostExecute(String res) {
        listener.onEnd(res, status, message, userId, userName, userEmail);
        super.onPostExecute(res);
    }

}
