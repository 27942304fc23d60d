package app.account;

import android.os.AsyncTask;

import app.listener.AdapterCallback;
import app.network.ApiRequest;
import helper.HttpHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posts a request whose reply is a status record and hands the task result, success and MSG to
 * the callback on the UI thread. The result is "1" when the reply parsed, "0" otherwise.
 */
public final class ApiTask extends AsyncTask<String, String, String> {

    public final AdapterCallback callback;
    public final ApiRequest params;
    // Reply kind; 2 is a status-only reply.
    public final int kind;
    public String success = "0";
    public String message = "";

    public ApiTask(AdapterCallback callback, ApiRequest params, int kind) {
        this.callback = callback;
        this.params = params;
        this.kind = kind;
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
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public void onPostExecute(String res) {
        callback.onResult(res, success, message);
        super.onPostExecute(res);
    }
}
