/*
 * Updates a WebView screen's progress bar and, for action 0 only, its title view. Both action
 * branches treat progress the same way: the bar shows the value, stays visible below 100 and is
 * hidden at 100. Only action 0 casts the activity to NewsWebActivity, so other codes work with any
 * AppCompatActivity.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.nemosofts.AppCompatActivity;

import lantevik.tamilaudiopro.activity.NewsWebActivity;

public final class NewsWebChromeClient extends WebChromeClient {

    public final int action;
    public final AppCompatActivity activity;
    public final ProgressBar progressBar;

    public NewsWebChromeClient(AppCompatActivity activity, ProgressBar progressBar, int action) {
        super();
        this.action = action;
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        switch (action) {
            case 0:
                progressBar.setProgress(progress);
                // At 100 the bar is hidden. Any later value below 100, such as the start of the
                // next page load, makes it visible again.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                break;
            default:
                progressBar.setProgress(progress);
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        switch (action) {
            case 0:
                super.onReceivedTitle(view, title);
                // A null or empty title leaves the previous text in place. setSelected(true) lets
                // a marquee-ellipsized TextView scroll a long title.
                if(!TextUtils.isEmpty(title)) {
                    NewsWebActivity newsWebActivity = ((NewsWebActivity) activity);
                    newsWebActivity.titleText.setText(title);
                    newsWebActivity.titleText.setSelected(true);
                }
                break;
            default:
                super.onReceivedTitle(view, title);
                break;
        }
    }
}
