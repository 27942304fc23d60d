/*
 * AsyncTask that posts params in the background and reads success and MSG from the reply through
 * the HttpHelper callback. It reports to the callback on the UI thread: onStart before the request
 * and onResult after it.
 */
package app.account;

import android.os.AsyncTask;

import app.listener.AdapterCallback;
import app.network.ApiRequest;
import helper.HttpHelper;

/**
 * Posts a request whose reply is a status record and hands the task result, success and MSG to
 * the callback on the UI thread. The result is "1" when the reply parsed, "0" otherwise.
 */
public final class ApiTask extends AsyncTask<String, String, String> {

    public final AdapterCallback callback;
    public final ApiRequest params;
    // Reply kind; 2 is a status-only reply.
    public final int kind;
    /**
     * These defaults are what onResult receives when the reply callback never runs.
     */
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
        // The lambda runs on the worker thread and writes fields that onPostExecute later reads on
        // the UI thread. The returned string becomes the result passed to onPostExecute.
        return HttpHelper.postRecords(params, objJson -> {
            success = objJson.getString("success");
            message = objJson.getString("MSG");
        });
    }

    @Override
    public void onPostExecute(String res) {
        callback.onResult(res, success, message);
        super.onPostExecute(res);
    }
}
