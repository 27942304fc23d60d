/*
 * Fetches the user profile in the background, then stores and shows it in a ProfileActivity.
 * doInBackground posts the request and copies fields from the LANTEVIK_APP array. onPostExecute
 * dismisses the activity's progress dialog and acts on the result. With a parsed response and
 * status "1", it writes name, email, mobile and image URL encrypted into the activity's
 * preferences, fills the name and email views from them, and starts the image load. Another status
 * logs out through apiHelper, and a failed request shows a toast. The owner's target must be a
 * ProfileActivity, because onPostExecute casts it.
 */
package app.account;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sgpc.live.R;

import app.prefs.AppPreferences;

import kh.d0_2;
import kh.x_2;

import lantevik.tamilaudiopro.activity.ProfileActivity;

import app.network.ApiRequest;

import helper.HttpHelper;

import app.callback.Encryption;
import app.callback.ImageLoadCallback;
import app.callback.ResultHandler;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProfileLoader extends AsyncTask<String, String, String> {

    public String status ="0";
    public String userName = "";
    public String userEmail = "";
    public String userPhone = "";
    public String profileImage = "";

    public final ResultHandler owner;
    public final ApiRequest params;

    public ProfileLoader (ResultHandler owner, ApiRequest params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onPreExecute() {
        owner.onStart();
        super.onPreExecute();
    }

    @Override
    public String doInBackground(String... strings) {
        String res;
        try {
            res = HttpHelper.post(params);

            JSONObject mainJson = new JSONObject(res);
            // Any network or parse failure, including a missing LANTEVIK_APP array, lands in the
            // catch and yields "0".
            JSONArray jsonArray = mainJson.getJSONArray("LANTEVIK_APP");
            JSONObject objJson;
            // The last entry wins. An empty array returns "1" with status still "0", which sends
            // onPostExecute to the logout branch.
            for (int i = 0; i < jsonArray.length(); i++) {
                objJson = jsonArray.getJSONObject(i);

                status = objJson.getString("success");
                // user_id and user_gender values are discarded, but if either key is missing
                // getString throws and the result becomes "0".
                objJson.getString("user_id");
                userName = objJson.getString("user_name");
                userEmail = objJson.getString("user_email");
                userPhone = objJson.getString("user_phone");
                objJson.getString("user_gender");
                profileImage = objJson.getString("profile_img");
            }
            res = "1";

        } catch (Exception e) {
            e.printStackTrace();
            res = "0";
        }
        return res;
    }

    @Override
    public void onPostExecute(String res) {
        // A target that is not a ProfileActivity throws ClassCastException here, before the dialog
        // is dismissed.
        ProfileActivity activity = (ProfileActivity) owner.getTarget();
        activity.progressDialog.dismiss();
        if (res.equals("1")) {
            if (status.equals("1")) {
                // Each value is encrypted, put and applied through the shared editor of
                // activity.sharedPref, one key at a time.
                AppPreferences namePref = activity.sharedPref;
                ((SharedPreferences.Editor) namePref.editor).putString("name", ((Encryption) namePref.encryption).encrypt(userName));
                ((SharedPreferences.Editor) namePref.editor).apply();
                AppPreferences emailPref = activity.sharedPref;
                ((SharedPreferences.Editor) emailPref.editor).putString("email", ((Encryption) emailPref.encryption).encrypt(userEmail));
                ((SharedPreferences.Editor) emailPref.editor).apply();
                AppPreferences mobilePref = activity.sharedPref;
                ((SharedPreferences.Editor) mobilePref.editor).putString("mobile", ((Encryption) mobilePref.encryption).encrypt(userPhone));
                ((SharedPreferences.Editor) mobilePref.editor).apply();
                AppPreferences profilePref = activity.sharedPref;
                // For example, "img/my pic.jpg" is stored encrypted as "img/my%20pic.jpg".
                if (profileImage != null) {
                    // spaces in the image URL are encoded before it is stored
                    ((SharedPreferences.Editor) profilePref.editor).putString("profile", ((Encryption) profilePref.encryption).encrypt(profileImage.replace(" ", "%20")));
                    ((SharedPreferences.Editor) profilePref.editor).apply();
                }
                TextView textName = activity.nameText;
                AppPreferences readPref = activity.sharedPref;
                // The name is read back from preferences and decrypted rather than taken from
                // userName, so the view shows what was stored; the email comes through getEmail.
                textName.setText(((Encryption) readPref.encryption).decrypt(((SharedPreferences) readPref.sharedPreferences).getString("name", "")));
                activity.emailText.setText(activity.sharedPref.getEmail());
                // The image load is skipped when the stored profile value is empty.
                if (!activity.sharedPref.getProfile().isEmpty()) {
                    try {
                        // The progress view is made visible before the load starts;
                        // ImageLoadCallback receives the activity for the outcome.
                        activity.findViewById(R.id.pb_iv_profile).setVisibility(View.VISIBLE);
                        d0_2 request = x_2.d().g(activity.sharedPref.getProfile());
                        request.f(R.drawable.user_photo);
                        request.d(activity.profileImage, new ImageLoadCallback(activity, 2));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                activity.apiHelper.logout();
            }
        } else {
            // res "0" means the post or parsing failed in doInBackground.
            Toast.makeText(activity, activity.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(res);
    }
}
