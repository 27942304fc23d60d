/*
 * Shows a paged two-column album grid for one category or artist. onCreate reads the extras,
 * builds the grid with its span, touch and endless-scroll listeners, then calls loadData, which
 * starts MusicDataTask for the current page. The listeners and callbacks are given this activity
 * and work on its public fields (page, isLoading, isOver, albumList, adapter), so those fields are
 * the shared paging state. setEmpty picks grid or empty view after a load or failure.
 */
package lantevik.tamilaudiopro.activity;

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
import com.sgpc.live.R;

import java.util.ArrayList;

import app.account.MusicDataTask;
import app.adapter.HomeAlbumAdapter;
import app.ads.ApiClient;
import app.callback.AlbumsByCatClickListener;
import app.callback.AlbumsByCatListener;
import app.callback.EndlessScrollListener;
import app.callback.GridSpanSizeLookup;
import app.callback2.ItemCallback;
import app.listener.AlbumListener;
import app.listener.ItemTouchListener;
import app.util.RecyclerViewUtils;
import config.AppConfig;
import model.EqualizerEvent;

/**
 * Album grid of the category or artist given by the "type", "id" and "name" extras, filled by
 * ItemCallback mode 23. A tap opens the album's songs; "all songs" opens every song of the
 * category or artist.
 */
public class AlbumsByCatActivity extends AppCompatActivity {

    /**
     * A missing "type" extra leaves pageType null, and loadData's equals call on it then throws.
     */
    public String pageType = "", id = "", name = "", errorMsg;
    public int page = 1, nativeAdPos = 0;
    /**
     * Boxed Boolean flags shared with the listeners; loadData sets isLoading true before each
     * request.
     */
    public Boolean isOver = false, isScroll = false, isLoading = false;

    public ArrayList<EqualizerEvent> albumList;
    public HomeAlbumAdapter adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public ApiClient helper;
    public AdLoader adLoader;
    /**
     * Final, so the list object stays the same and only its contents change.
     */
    public final ArrayList<Object> nativeAds = new ArrayList<>();

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_albums_by_cat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageType = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(name);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        helper = new ApiClient(this, new AlbumsByCatListener(this));
        albumList = new ArrayList<>();
        // An even gap between ad slots keeps rows of the two-column grid whole.
        nativeAdPos = (AppConfig.adInterval % 2 != 0) ? AppConfig.adInterval + 1 : AppConfig.adInterval;

        emptyLayout = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);
        gridLayoutManager = new GridLayoutManager(this, 2);
        // GridSpanSizeLookup mode 0 decides per position how many of the 2 spans an item takes.
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 0));
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerViewUtils.setup(recyclerView);
        recyclerView.addOnItemTouchListener(new ItemTouchListener(this, new AlbumsByCatListener(this)));
        recyclerView.addOnScrollListener(new EndlessScrollListener(this, gridLayoutManager, 0));

        findViewById(R.id.tv_all_songs).setOnClickListener(new AlbumsByCatClickListener(this, 0));

        loadData();
    }

    public void loadData() {
        // Offline no request is made; errorMsg is set first because setEmpty puts it into the
        // empty view.
        if (helper.isNetworkAvailable()) {
            isLoading = true;
            // Any type other than the categories label, the artists one included, asks for artist
            // albums.
            String type = pageType.equals(getString(R.string.categories)) ? "category" : "artist";
            // Asks for action "albums_by" with the current page, id and list kind; the empty
            // strings fill positions this request leaves blank.
            new MusicDataTask((AlbumListener) new ItemCallback(this, 23),
                    helper.getApiRequest("albums_by", page, id, "", "", "", "", "", "", "", "", "", "", type, null)).execute(new String[0]);
        } else {
            errorMsg = getString(R.string.error_internet_not_connected);
            setEmpty();
        }
    }

    public void setEmpty() {
        // Only an empty albumList shows the empty view, so a failed later page keeps the albums
        // already shown.
        if (albumList.isEmpty()) {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Cleared first so repeated failures don't stack several empty views.
            emptyLayout.removeAllViews();

            View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, emptyLayout, false);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMsg);
            // Listener actions 1, 2 and 3 serve the retry row and the downloads and music-library
            // buttons.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new AlbumsByCatClickListener(this, 1));
            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new AlbumsByCatClickListener(this, 2));
            emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new AlbumsByCatClickListener(this, 3));
            emptyLayout.addView(emptyView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
