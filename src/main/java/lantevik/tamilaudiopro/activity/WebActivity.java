/*
 * Opens one web page: the toolbar back arrow finishes the activity, and the title comes from
 * "page_title". The WebView loads "web_url" and reports page progress through NewsWebChromeClient
 * to the pb_web bar.
 */
package lantevik.tamilaudiopro.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.sgpc.live.R;

import app.callback.NewsWebChromeClient;

/**
 * Shows a web page (privacy policy, terms...) given by the "web_url" extra under the "page_title"
 * extra.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        ((TextView) findViewById(R.id.tv_web_title)).setText(getIntent().getStringExtra("page_title"));
        ProgressBar progressBar = findViewById(R.id.pb_web);
        WebView webView = findViewById(R.id.webView);
        // With a WebViewClient set, links tapped on the page load in this WebView instead of being
        // handed to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new NewsWebChromeClient(this, progressBar, 1));
        // Loading starts only after both clients are attached, so the first page already reports
        // its progress.
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
