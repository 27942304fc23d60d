package task;

import android.os.AsyncTask;

import app.listener.AdapterCallback;
import app.network.ApiRequest;
import helper.HttpHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The splash check (app_verify): hands success, authorized and MSG to the callback on the UI
 * thread. success is "0" when the reply did not parse.
 */
public final class VerifyTask extends AsyncTask<String, String, String> {

    public final AdapterCallback callback;
    public final ApiRequest params;
    public String success = "0";
    public String authorized = "";
    public String message = "";

    public VerifyTask(AdapterCallback callback, ApiRequest params) {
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
                authorized = objJson.optString("authorized", "");
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public void onPostExecute(String res) {
        callback.onResult(res.equals("1") ? success : "0", authorized, message);
        super.onPostExecute(res);
    }
}
