/*
 * Each show() builds a new dialog from dialog_rating, presets the stars from a rating string, and
 * wires the close and submit buttons. Submit posts through ActionClickListener, and the server's
 * answer comes back in onEnd. onEnd checks the result and success flags, finds the song's total
 * rating in AppConfig.songs, and forwards everything with the chosen star count to the item
 * listener.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sgpc.live.R;

import app.ads.ApiClient;
import app.listener.ItemListener;
import app.model.Song;
import app.prefs.AppPreferences;
import app.ui.binding.ActionClickListener;
import config.AppConfig;
import listener.RatingResultListener;
import ui.listeners.ToolbarClickListener;

/**
 * The app's song rating dialog: stars and a message, posted with post_rating by
 * ActionClickListener; the result comes back here and goes on to the listener.
 */
public final class RatingDialog implements RatingResultListener {

    public final ApiClient apiClient;
    public final AppPreferences prefs;
    public Dialog dialog;
    public final Activity activity;
    public final ItemListener listener;
    /**
     * Holds the id of the song last passed to show(). It starts empty, and onEnd matches it
     * against the loaded songs.
     */
    public String id = "";
    public RatingBar ratingBar;

    public RatingDialog(Activity activity, ItemListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.apiClient = new ApiClient(activity);
        this.prefs = new AppPreferences(activity);
    }

    // Shows the dialog for one song, with the user's earlier rating preset.
    public void show(String id, String title, String rating) {
        this.id = id;
        // A new Dialog is made on every call and the field points to the newest one, so dismiss()
        // can only close that one.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rating);
        ((TextView) dialog.findViewById(R.id.tv_rating_title)).setText(title);
        ratingBar = dialog.findViewById(R.id.rb_rating);
        // A rating that is null, empty or not a number falls back to zero stars. For example, "4"
        // sets four stars and "abc" sets zero.
        try {
            ratingBar.setRating(Float.parseFloat(rating));
        } catch (Exception ex) {
            ratingBar.setRating(0);
        }
        EditText message = dialog.findViewById(R.id.et_rating_message);
        dialog.findViewById(R.id.iv_rating_close).setOnClickListener(new ToolbarClickListener(this, 0));
        dialog.findViewById(R.id.tv_rating_submit).setOnClickListener(new ActionClickListener(this, ratingBar, message, id, 3));
        dialog.show();
    }

    public void dismiss() {
        // Before the first show(), or once the dialog is closed, this makes dismiss() do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd(int averageRating, String result, String success, String message) {
        // Any result other than "1" counts as a failed request: a toast is shown, the dialog stays
        // open and the listener is not called.
        if (!result.equals("1")) {
            Toast.makeText(activity, activity.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        // With result "1" but success not "1", the dialog stays open, yet the listener below still
        // receives the message.
        if (success.equals("1")) {
            dismiss();
        }
        // Stays "0" when no loaded song has this id. If several songs match, the last one in the
        // list wins.
        String totalRate = "0";
        for (Object song : AppConfig.songs) {
            if (song instanceof Song && id.equals(((Song) song).id)) {
                totalRate = ((Song) song).totalRate;
            }
        }
        // The star value is cut to an int, so 3.5 stars is sent as 3. The server's average is
        // passed on as a string.
        listener.onRatingResult(result, success, message, (int) ratingBar.getRating(), totalRate, String.valueOf(averageRating));
    }
}
