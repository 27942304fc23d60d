/*
 * Loads one news article into a WebView on this screen, with a progress bar and title line, and
 * the toolbar's back arrow closes it.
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
 * Shows the news article given by the "URL" extra; the page title fills the title line
 * (NewsWebChromeClient action 0).
 */
public class NewsWebActivity extends AppCompatActivity {

    public TextView titleText;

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

        titleText = findViewById(R.id.tv_web_title);
        ProgressBar progressBar = findViewById(R.id.pb_web);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps pages the user follows inside this WebView instead of
        // handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new NewsWebChromeClient(this, progressBar, 0));
        // The address is read only from the "URL" extra, so the starting intent has to carry it.
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
