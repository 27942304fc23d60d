/*
 * callback.onStart runs before the request and onResult after it, both on the UI thread. The three
 * fields are filled by the parser lambda during doInBackground and read only after it finishes.
 * authorized uses optString, so a missing key leaves it "".
 */
package task;

import android.os.AsyncTask;

import app.listener.AdapterCallback;
import app.network.ApiRequest;
import helper.HttpHelper;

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
        return HttpHelper.postRecords(params, objJson -> {
            success = objJson.getString("success");
            message = objJson.getString("MSG");
            authorized = objJson.optString("authorized", "");
        });
    }

    @Override
    public void onPostExecute(String res) {
        // The parsed success is passed on only when the task result is "1"; any other result, such
        // as "0", reports "0". equals is called on res, so res must not be null.
        callback.onResult(res.equals("1") ? success : "0", authorized, message);
        super.onPostExecute(res);
    }
}
