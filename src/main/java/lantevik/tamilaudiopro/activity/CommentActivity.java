/*
 * Shows the rating list for one song, picked by its index in AppConfig.songs. onCreate sets up the
 * toolbar, the list and its scroll listener, and the send button, then calls loadRatings.
 * loadRatings either starts a MusicDataTask that requests "get_rating_list" for the current page
 * and song id, or stores an offline message and calls updateViewState. updateViewState switches
 * between the list and an inflated empty view that shows errorMessage. The public fields page,
 * comments and errorMessage are state shared with the listener and handler objects that receive
 * this activity.
 */
package lantevik.tamilaudiopro.activity;

import config.AppConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import utils.ActivityHelper;

import app.handler.MultiHandler;

import java.util.ArrayList;

import app.ads.ApiClient;

import app.callback.CommentClickListener;
import app.callback.EndlessScrollListener;

import app.adapter.CommentRatingAdapter;

import app.account.MusicDataTask;

public class CommentActivity extends AppCompatActivity {

    public final static int DEFAULT_POSITION = 0;
    public int currentItem = 0, page = 1;
    /**
     * The chained assignment sets isLoading to false first, then copies it into isRefreshing, so
     * both flags start false.
     */
    public Boolean isLoading, isRefreshing = isLoading = false;

    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public RecyclerView recyclerView;

    public String errorMessage;

    public ArrayList comments;
    public CommentRatingAdapter adapter;
    public ApiClient apiHelper;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_comment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupSystemBars(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }
        toolbar.setNavigationOnClickListener(new CommentClickListener(this,DEFAULT_POSITION));

        // Falls back to index 0 when the extra is absent. loadRatings indexes AppConfig.songs
        // with this value, so it must be in range.
        currentItem = getIntent().getIntExtra("current_item",DEFAULT_POSITION);

        apiHelper = new ApiClient(this);
        comments = new ArrayList<>();

        emptyLayout = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv_comment);
        progressBar = findViewById(R.id.pb);

        LinearLayoutManager llm = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(llm);
        recyclerView.addOnScrollListener(new EndlessScrollListener(this,llm,2));

        findViewById(R.id.ll_btn_rating_send)
                .setOnClickListener(new CommentClickListener(this,1));

        loadRatings();
    }

    public final void loadRatings() {
        // The request is built only when a network is available. Otherwise nothing is sent, and
        // updateViewState shows the message set below.
        if(apiHelper.isNetworkAvailable()){
            // The request carries the current page and the selected song's id. The twelve empty
            // strings and the trailing null fill the remaining parameters of getApiRequest.
            new MusicDataTask(new MultiHandler((Object) this,27),
                    apiHelper.getApiRequest("get_rating_list",page, AppConfig.songs.get(currentItem).id,
                            "","","","","","","","","","","",null
                    )).execute();
        }else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateViewState();
        }
    }

    public final void updateViewState() {
        // The empty view appears only when no comments are loaded. If earlier pages are already in
        // the list, the list stays visible and errorMessage is not shown.
        if (comments.isEmpty()) {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Old children are cleared first, so repeated calls, such as after a failed retry, do
            // not stack several empty views.
            emptyLayout.removeAllViews();

            final LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            final View emptyView = inflater.inflate(R.layout.layout_empty, null);

            final TextView tvEmpty = emptyView.findViewById(R.id.tv_empty_msg);
            tvEmpty.setText(errorMessage);

            emptyView.findViewById(R.id.ll_empty_try)
                    .setOnClickListener(new CommentClickListener(this,2));
            // Only the retry control stays usable. The downloads and music-library buttons of the
            // shared empty layout are hidden on this screen.
            emptyView.findViewById(R.id.btn_empty_downloads).setVisibility(View.GONE);
            emptyView.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);

            emptyLayout.addView(emptyView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
