/*
 * Routes one click handler to four different actions chosen by kind, and the meaning of target,
 * first, second and third depends on that action. Kind 0 passes all the values to
 * DivActionBinder.a. Kind 1 saves a chosen quality to preferences and closes its dialog. Kind 2
 * and every other kind check a problem report or a rating, then the login and network state, and
 * then start a background API request.
 */
package app.ui.binding;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.RatingDialog;

import app.account.ApiTask;
import app.account.MusicDataTask;
import app.network.ApiRequest;
import app.callback.ResultHandler;
import feedback.FeedbackHelper;
import app.prefs.AppPreferences;

import com.sgpc.live.R;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.divs.DivActionBinder;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import lantevik.tamilaudiopro.activity.SettingQualityActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 each pick their own branch; any other value runs the rating branch.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    /**
     * target is the object whose state the chosen action uses: the binder, the settings activity,
     * the feedback helper or the rating dialog.
     */
    public final Object target;
    public final Object first;

    // kind selects which click action runs with the captured values
    public ActionClickListener(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                DivActionBinder.a((DivActionBinder) this.target, (Div2View) this.first, (View) this.second, (List) this.third, v);
                return;
            case 1: {
                SettingQualityActivity settingQualityActivity = (SettingQualityActivity) this.target;
                Boolean isAudio = (Boolean) this.first;
                AtomicInteger selectedQuality = (AtomicInteger) this.second;
                Dialog dialog = (Dialog) this.third;
                AppPreferences prefs = settingQualityActivity.prefs;
                // The selection is read at click time, so changes made to the AtomicInteger before
                // the click are used.
                int quality = selectedQuality.get();
                // Boolean.FALSE.equals handles null: only an explicit false saves the download
                // quality, while true or null saves the audio quality.
                if (Boolean.FALSE.equals(isAudio)) {
                    ((SharedPreferences.Editor)prefs.editor).putInt("download_quality", quality);
                } else {
                    ((SharedPreferences.Editor)prefs.editor).putInt("audio_quality", quality);
                }
                ((SharedPreferences.Editor)prefs.editor).apply();
                dialog.dismiss();
                return;
            }
            case 2: {
                FeedbackHelper feedbackHelper = (FeedbackHelper) this.target;
                EditText editText = (EditText) this.first;
                String itemId = (String) this.second;
                String detail = (String) this.third;
                // The checks run in a fixed order and each one stops the click: blank text, then
                // login, then network; text that holds only whitespace counts as blank.
                if (editText.getText().toString().trim().isEmpty()) {
                    editText.setError(feedbackHelper.activity.getString(R.string.please_describe_the_problem));
                    editText.requestFocus();
                    return;
                } else if (!feedbackHelper.prefs.isLogged()) {
                    feedbackHelper.apiClient.showLoginPrompt();
                    return;
                } else {
                    // The sent message keeps its original spacing, because trimming was used only
                    // for the blank check.
                    String message = editText.getText().toString();
                    if (!feedbackHelper.apiClient.isNetworkAvailable()) {
                        Activity activity = feedbackHelper.activity;
                        Toast.makeText(activity, activity.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ResultHandler resultHandler = new ResultHandler(feedbackHelper, 6);
                    // itemId, detail, message and the user id fill fixed argument slots of the
                    // post_report request, and the other slots hold empty strings.
                    ApiRequest request = feedbackHelper.apiClient.getApiRequest("post_report", 0, itemId, "", detail, message, feedbackHelper.prefs.getUserId(), "", "", "", "", "", "", "", null);
                    new ApiTask(resultHandler, request, 2).execute(new String[0]);
                    return;
                }
            }
            default: {
                RatingDialog extFeedback = (RatingDialog) this.target;
                RatingBar rating = (RatingBar) this.first;
                EditText editText = (EditText) this.second;
                String itemId = (String) this.third;
                // A rating of zero means none was chosen, so a toast asks for one before any other
                // check runs.
                if (rating.getRating() == 0.0F) {
                    Activity activity = extFeedback.activity;
                    Toast.makeText(activity, activity.getString(R.string.select_rating), Toast.LENGTH_SHORT).show();
                    return;
                } else if (editText.getText().toString().trim().isEmpty()) {
                    editText.setError(extFeedback.activity.getString(R.string.report_message));
                    editText.requestFocus();
                    return;
                } else if (!extFeedback.prefs.isLogged()) {
                    extFeedback.apiClient.showLoginPrompt();
                    return;
                } else {
                    // The rating is truncated to an int, so 3.5 stars is sent as "3".
                    String ratingValue = String.valueOf((int) rating.getRating());
                    String message = editText.getText().toString();
                    if (!extFeedback.apiClient.isNetworkAvailable()) {
                        Activity activity = extFeedback.activity;
                        Toast.makeText(activity, activity.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An AppPreferences instance carries the dialog, the rating text and the
                    // message to MusicDataTask along with the request.
                    AppPreferences feedbackData = new AppPreferences();
                    feedbackData.editor = extFeedback;
                    feedbackData.first = ratingValue;
                    feedbackData.second = message;
                    // The slot layout matches post_report, except that the detail slot is empty
                    // and the rating string fills the thirteenth argument.
                    ApiRequest request = extFeedback.apiClient.getApiRequest("post_rating", 0, itemId, "", "", message, extFeedback.prefs.getUserId(), "", "", "", "", "", ratingValue, "", null);
                    new MusicDataTask(feedbackData, request).execute(new String[0]);
                    return;
                }
            }
        }
    }
}
