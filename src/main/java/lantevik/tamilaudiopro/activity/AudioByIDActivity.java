/*
 * Shows a paged song list inside the NSoftsPlayerActivity shell for the list named by the extras.
 * onCreate reads the extras, builds addedFrom from type and id, creates the ApiClient helpers, the
 * list with its endless-scroll listener, and the play-all and add-to-queue buttons, then calls
 * loadSongs. loadSongs starts MusicDataTask for the current page; the handler and listeners work
 * on this activity's public fields (page, isLoading, isOver, songList, adapter), so those fields
 * are the shared paging state. updateViewState chooses list or empty view.
 */
package lantevik.tamilaudiopro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import app.account.MusicDataTask;
import app.adapter.SongAdapter;
import app.ads.ApiClient;
import app.callback.EndlessScrollListener;
import app.callback.IdPlaylistClickListener;
import app.callback.IdPlaylistPlaybackListener;
import app.handler.MultiHandler;
import app.util.RecyclerViewUtils;
import config.AppConfig;
import listener.SongListListener;

/**
 * Songs of the album, artist, category, playlist or banner given by the "type", "id" and "name"
 * extras, or the user's favourites, inside the player activity's shell. Pages come through
 * MultiHandler mode 26.
 */
public class AudioByIDActivity extends NSoftsPlayerActivity {

    public String type = "", id = "", name = "", errorMessage;
    // Queue key: the queue came from this list when AppConfig.addedFrom equals it.
    public String addedFrom = "";
    public int page = 1;
    /**
     * Boxed Boolean flags read by the listeners; loadSongs sets isLoading true before each
     * request.
     */
    public Boolean isOver = false, isScroll = false, isLoading = false, isQueueable = true;

    /**
     * Raw ArrayList; its element type isn't fixed here.
     */
    public ArrayList songList;
    public SongAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    // Play gate: after the interstitial the tapped (or first) song starts.
    public ApiClient playerHelper;
    public SearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout contentFrame = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_audio_by_id, contentFrame);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        // Concatenates the raw extras, so type "Albums" with id "12" gives "Albums12"; a missing
        // extra appears as "null" in the key.
        addedFrom = type + id;

        // apiClient belongs to the shell and is assigned here before loadSongs uses it for the
        // network check and the request.
        apiClient = new ApiClient(this);
        playerHelper = new ApiClient(this, new IdPlaylistPlaybackListener(this));

        toolbar.setTitle(name);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }

        songList = new ArrayList<>();
        emptyLayout = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb_audio);
        recyclerView = findViewById(R.id.rv_audio);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewUtils.setup(recyclerView);
        // Mode 1 selects this list's scroll behaviour; the album grid uses mode 0.
        recyclerView.addOnScrollListener(new EndlessScrollListener(this, layoutManager, 1));

        // Actions 0 and 1 are play-all and add-to-queue; actions 2 to 4 serve search and the empty
        // view below.
        findViewById(R.id.tv_play_all).setOnClickListener(new IdPlaylistClickListener(this, 0));
        findViewById(R.id.tv_add_queue).setOnClickListener(new IdPlaylistClickListener(this, 1));

        loadSongs();
    }

    public void loadSongs() {
        if (apiClient.isNetworkAvailable()) {
            // Set before the task starts so an ongoing load shows in the shared state.
            isLoading = true;
            // Asks for action "songs_by" with page, id, the user id and the server's list kind;
            // the empty strings fill positions this request leaves blank.
            new MusicDataTask((SongListListener) new MultiHandler((Object) this, 26),
                    apiClient.getApiRequest("songs_by", page, id, "", "", "", sharedPref.getUserId(),
                            "", "", "", "", "", "", listType(), null)).execute(new String[0]);
        } else {
            // Offline no request is made; the message is set first because updateViewState shows
            // it only while the list is still empty.
            errorMessage = getString(R.string.error_internet_not_connected);
            updateViewState();
        }
    }

    // The server's name for the list kind behind the localized "type" extra.
    private String listType() {
        // Compared with localized labels, so the "type" extra must match one exactly; anything
        // unmatched, the categories label included, becomes "category".
        if (type.equals(getString(R.string.albums))) {
            return "album";
        } else if (type.equals(getString(R.string.artist))) {
            return "artist";
        } else if (type.equals(getString(R.string.playlist))) {
            return "playlist";
        } else if (type.equals(getString(R.string.banner))) {
            return "banner";
        } else if (type.equals(getString(R.string.favourite))) {
            return "favourite";
        }
        return "category";
    }

    public void updateViewState() {
        // A failed later page leaves the songs already shown in place; only an empty list swaps to
        // the empty view.
        if (songList.isEmpty()) {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.removeAllViews();

            View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, emptyLayout, false);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Retry calls loadSongs again with the same page.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadSongs());
            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new IdPlaylistClickListener(this, 3));
            emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new IdPlaylistClickListener(this, 4));
            emptyLayout.addView(emptyView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // A submitted query goes through IdPlaylistClickListener action 2 to openSearch.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled; typing alone triggers nothing, since
                // onQueryTextChange returns false.
                new IdPlaylistClickListener(AudioByIDActivity.this, 2).onClick(searchView);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    // Song search lives in the main screen: the toolbar's query is stored as the other song lists
    // store theirs, and the main screen shows its results.
    public void openSearch() {
        // Spaces become %20 so the query fits a request URL: "old songs" is stored as
        // "old%20songs"; other characters stay as typed.
        AppConfig.searchQuery = searchView.getQuery().toString().replace(" ", "%20");
        // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity and closes the screens
        // above it instead of stacking a new one; the "search" extra marks the launch as a search.
        startActivity(new Intent(this, MainActivity.class).putExtra("search", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow shares the back path, so the panel check below applies to it too.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An expanded player panel collapses first.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }
}
