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
 * The app's song rating dialog (kept under its shrunk name): stars and a message, posted with
 * post_rating by ActionClickListener; the result comes back here and goes on to the listener.
 */
public final class w_2 implements RatingResultListener {

    public final ApiClient a;
    public final AppPreferences b;
    public Dialog c;
    public final Activity d;
    public final ItemListener e;
    public String id = "";
    public RatingBar ratingBar;

    public w_2(Activity activity, ItemListener listener) {
        this.d = activity;
        this.e = listener;
        this.a = new ApiClient(activity);
        this.b = new AppPreferences(activity);
    }

    // Shows the dialog for one song, with the user's earlier rating preset.
    public void o(String id, String title, String rating) {
        this.id = id;
        c = new Dialog(d);
        c.requestWindowFeature(Window.FEATURE_NO_TITLE);
        c.setContentView(R.layout.dialog_rating);
        ((TextView) c.findViewById(R.id.tv_rating_title)).setText(title);
        ratingBar = c.findViewById(R.id.rb_rating);
        try {
            ratingBar.setRating(Float.parseFloat(rating));
        } catch (Exception ex) {
            ratingBar.setRating(0);
        }
        EditText message = c.findViewById(R.id.et_rating_message);
        c.findViewById(R.id.iv_rating_close).setOnClickListener(new ToolbarClickListener(this, 0));
        c.findViewById(R.id.tv_rating_submit).setOnClickListener(new ActionClickListener(this, ratingBar, message, id, 3));
        c.show();
    }

    public void h() {
        if (c != null && c.isShowing()) {
            c.dismiss();
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd(int averageRating, String result, String success, String message) {
        if (!result.equals("1")) {
            Toast.makeText(d, d.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        if (success.equals("1")) {
            h();
        }
        String totalRate = "0";
        for (Object song : AppConfig.songs) {
            if (song instanceof Song && id.equals(((Song) song).id)) {
                totalRate = ((Song) song).totalRate;
            }
        }
        e.onRatingResult(result, success, message, (int) ratingBar.getRating(), totalRate, String.valueOf(averageRating));
    }
}
