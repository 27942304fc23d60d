/*
 * Sets up the about screen inside the nemosofts AppCompatActivity base, which asks this class for
 * its theme and layout through setAppCompat and setLayoutResourceId. onCreate installs the toolbar
 * with a back arrow that finishes the activity, then gives each row its own AboutUsClickListener,
 * all sharing one ApiClient.
 */
package lantevik.tamilaudiopro.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.sgpc.live.R;

import app.ads.ApiClient;
import app.callback.AboutUsClickListener;

/**
 * About screen: rows to share the app, rate it, open the website, contact, email and more apps
 * (AboutUsClickListener).
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.about_us));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        ApiClient apiClient = new ApiClient(this);
        int[] rows = {R.id.ll_share, R.id.ll_rate, R.id.ll_website, R.id.ll_contact, R.id.ll_email, R.id.ll_more_apps};
        for (int i = 0; i < rows.length; i++) {
            // A row's index in rows is its action number, so reordering the array changes which
            // action each row runs.
            findViewById(rows[i]).setOnClickListener(new AboutUsClickListener(this, apiClient, i));
        }
    }
}
