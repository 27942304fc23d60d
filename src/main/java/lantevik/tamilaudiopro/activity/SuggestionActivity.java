/*
 * Collects a suggestion. onCreate wires the toolbar back arrow, the image view and the submit
 * button to SuggestionClickListener indices 0, 1 and 2, which read the public inputs, imagePath,
 * progressDialog and apiHelper. A picker result on request 1 turns the image URI into a file path
 * and shows a preview.
 */
package lantevik.tamilaudiopro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.sgpc.live.R;

import app.ads.ApiClient;
import app.callback.SuggestionClickListener;
import app.prefs.AppPreferences;

/**
 * Suggestion form: title, description and an image, posted with post_suggest
 * (SuggestionClickListener); the reply comes to MultiCallback kind 7.
 */
public class SuggestionActivity extends AppCompatActivity {

    public EditText titleInput, descriptionInput;
    public ImageView imageView;
    // Path of the picked image; empty until one is picked.
    public String imagePath = "";
    public ProgressDialog progressDialog;
    public AppPreferences sharedPref;
    public ApiClient apiHelper;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.suggestion));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }
        // The navigation arrow is handled by listener 0, not by onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new SuggestionClickListener(this, 0));

        sharedPref = new AppPreferences(this);
        apiHelper = new ApiClient(this);
        // It cannot be cancelled, so it cannot be dismissed while a request runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        titleInput = findViewById(R.id.et_title);
        descriptionInput = findViewById(R.id.et_description);
        imageView = findViewById(R.id.iv_suggestion);
        // Tapping the image is the way to choose a picture (listener 1).
        imageView.setOnClickListener(new SuggestionClickListener(this, 1));
        findViewById(R.id.btn_submit).setOnClickListener(new SuggestionClickListener(this, 2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the image picker.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The URI is turned into a file path for sending, while the preview uses the URI
            // itself; a cancelled pick leaves both untouched.
            imagePath = apiHelper.getPathFromUri(uri);
            imageView.setImageURI(uri);
        }
    }
}
