/*
 * Runs as an AsyncTask: onStart on the UI thread, the POST and the parsing on a worker thread,
 * then showInterstitial back on the UI thread. success and message are written by the parser
 * lambda in the background and read in onPostExecute, which AsyncTask orders after doInBackground.
 * If the lambda never runs they keep "0" and "".
 */
package task;

import android.content.Context;
import android.os.AsyncTask;

import app.ads.ApiClient;
import app.handler.MultiHandler;
import config.AppConfig;
import helper.HttpHelper;

/**
 * Loads the app settings (app_details) at start, puts the ad settings into AppConfig and hands
 * the task result, success and MSG to the handler's showInterstitial.
 */
public final class AppDetailsTask extends AsyncTask<String, String, String> {

    public final Context context;
    public final MultiHandler handler;
    public String success = "0";
    public String message = "";

    public AppDetailsTask(Context context, MultiHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onPreExecute() {
        handler.onStart();
        super.onPreExecute();
    }

    @Override
    public String doInBackground(String... strings) {
        // Only the action name is given; every other request slot is empty or null.
        return HttpHelper.postRecords(new ApiClient(context).getApiRequest("app_details", 0, "", "", "", "",
                "", "", "", "", "", "", "", "", null), objJson -> {
            success = objJson.getString("success");
            message = objJson.getString("MSG");
            // Ad settings change only when the reply contains ads_enabled; otherwise AppConfig
            // keeps its earlier values.
            if (objJson.has("ads_enabled")) {
                String ads = objJson.getString("ads_enabled");
                // Only "true" or "1" turn ads on; any other value, such as "yes", turns them off.
                AppConfig.isAdsEnabled = ads.equals("true") || ads.equals("1");
                AppConfig.adNetwork = objJson.optString("ad_network", "");
                // One id fills all three interstitial fields.
                AppConfig.interstitialAdId = AppConfig.unityPlacementId = AppConfig.zenvovelInterstitialId
                        = objJson.optString("interstitial_ad_id", "");
                // Interstitials need ads on and a non-empty id; ads on with an empty id still
                // gives false.
                AppConfig.isInterstitialEnabled = AppConfig.isAdsEnabled && !AppConfig.interstitialAdId.isEmpty();
                AppConfig.unityGameId = objJson.optString("unity_game_id", "");
                AppConfig.admobNativeId = objJson.optString("native_ad_id", "");
                AppConfig.nativeAdEnabled = AppConfig.isAdsEnabled && !AppConfig.admobNativeId.isEmpty();
                // The default is the current adInterval as text, so a missing native_position
                // leaves it unchanged; a non-numeric value throws NumberFormatException out of
                // this lambda.
                AppConfig.adInterval = Integer.parseInt(objJson.optString("native_position", String.valueOf(AppConfig.adInterval)));
            }
        });
    }

    @Override
    public void onPostExecute(String res) {
        handler.showInterstitial(res, success, message);
        super.onPostExecute(res);
    }
}
