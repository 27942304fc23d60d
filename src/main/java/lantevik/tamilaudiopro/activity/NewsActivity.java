/*
 * Shows a paged, one-column news list: onCreate binds the toolbar, list, empty panel and scroll
 * listeners, then loadNews asks the news API for page pageCount and hands the reply to
 * MultiCallback kind 1. The callback and the scroll listeners get this activity, which is why its
 * list state is held in public fields. With no network, or while the list is still empty,
 * updateEmptyView puts an empty panel with errorMessage and a retry in place of the list.
 */
package lantevik.tamilaudiopro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sgpc.live.R;

import java.util.ArrayList;

import app.account.MusicDataTask;
import app.adapter.NewsAdsAdapter;
import app.ads.ApiClient;
import app.callback.EndlessScrollListener;
import app.callback.GridSpanSizeLookup;
import app.callback.MultiCallback;
import app.callback.NewsClickListener;
import app.callback.NewsScrollListener;
import app.util.RecyclerViewUtils;
import config.AppConfig;
import model.NewsItem;

/**
 * The news list, filled by MultiCallback kind 1; a tap opens the article in NewsWebActivity.
 */
public class NewsActivity extends AppCompatActivity {

    /**
     * pageCount starts at 1 and is the page number sent with each news request; numberItem starts
     * at 0 and is set from the ad interval in onCreate.
     */
    public int pageCount = 1, numberItem = 0;
    public Boolean noData = false, adapterCreated = false;
    public String errorMessage;

    public ArrayList<NewsItem> newsList;
    public NewsAdsAdapter newsAdapter;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    // The loading spinner; shown while the first page loads.
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public FloatingActionButton scrollTopButton;
    public ApiClient apiClient;
    public AdLoader adLoader;
    public final ArrayList<Object> nativeAds = new ArrayList<>();

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_news;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.news));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }
        toolbar.setNavigationOnClickListener(new NewsClickListener(this, 0));

        apiClient = new ApiClient(this);
        newsList = new ArrayList<>();
        numberItem = AppConfig.adInterval;

        emptyLayout = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);
        // One span per row; GridSpanSizeLookup kind 1 gives each item its span.
        layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 1));
        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewUtils.setup(recyclerView);

        scrollTopButton = findViewById(R.id.fab_top);
        scrollTopButton.hide(false);
        scrollTopButton.setOnClickListener(new NewsClickListener(this, 1));
        recyclerView.addOnScrollListener(new NewsScrollListener(this));
        recyclerView.addOnScrollListener(new EndlessScrollListener(this, layoutManager, 3));

        // The first page is requested as soon as the views exist.
        loadNews();
    }

    public void loadNews() {
        if (apiClient.isNetworkAvailable()) {
            // Only the action name and the page number are filled; every other request field is
            // empty.
            new MusicDataTask(new MultiCallback(this, 1),
                    apiClient.getApiRequest("news", pageCount, "", "", "", "", "", "", "", "", "", "", "", "", null)).execute(new String[0]);
        } else {
            // Offline, the message is set before updateEmptyView so the empty panel shows it, and
            // nothing is requested.
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyView();
        }
    }

    public void updateEmptyView() {
        // The spinner is hidden in both branches, whether or not news arrived.
        progressBar.setVisibility(View.GONE);
        if (newsList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Cleared first so repeated failures show one panel, not a stack of them.
            emptyLayout.removeAllViews();

            View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty, emptyLayout, false);
            ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Retry runs loadNews again with the same pageCount.
            empty.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadNews());
            empty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new NewsClickListener(this, 3));
            empty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new NewsClickListener(this, 4));
            emptyLayout.addView(empty);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    // Search lives in the main screen, so this returns to it.
    public void openSearch() {
        // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity, closing the screens above
        // it, instead of stacking a new one.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
