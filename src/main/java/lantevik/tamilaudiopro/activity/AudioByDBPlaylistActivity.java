/*
 * Lists the songs of a saved playlist from dbHelper inside the NSoftsPlayerActivity shell, reusing
 * its content frame, toolbar, drawer and sliding player panel. onCreate inflates the list into
 * content_frame, locks the drawer, reads the playlist, sets the toolbar and calls loadSongs, which
 * rebuilds the adapter from the database and chooses list or empty view. Native ads are requested
 * only for non-empty lists, and search text goes to a MultiHandler in mode 24.
 */
package lantevik.tamilaudiopro.activity;

import android.content.Context;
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
import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.sgpc.live.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.util.ArrayList;

import app.adapter.SongAdapter;
import app.ads.ApiClient;
import app.callback.AdReceivedListener;
import app.callback.PlaylistNavigationClickListener;
import app.callback.PlaylistPlaybackListener;
import app.callback2.ItemCallback;
import app.handler.MultiHandler;
import app.model.MediaEvent;
import app.model.Song;
import app.util.RecyclerViewUtils;
import config.AppConfig;

/**
 * Songs of one of the user's playlists of online songs (extra "item"), read from the local
 * database, inside the player activity's shell.
 */
public class AudioByDBPlaylistActivity extends NSoftsPlayerActivity {

    public MediaEvent playlist;
    /**
     * Set to "myplay" plus the playlist id, so playlist 7 gives "myplay7".
     */
    public String addedFrom = "";
    public ArrayList<Song> songList = new ArrayList<>();
    public SongAdapter songAdapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public SearchView searchView;
    public ApiClient playerHelper;
    /**
     * Created once with the activity, so every menu creation reuses the same listener.
     */
    public final MultiHandler queryListener = new MultiHandler((Object) this, 24);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout contentFrame = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.fragment_audio, contentFrame);
        // Locked closed so the shell's drawer can't be swiped open on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        playlist = (MediaEvent) getIntent().getSerializableExtra("item");
        // Needs the "item" extra: without it playlist is null and this line throws.
        addedFrom = "myplay" + playlist.id;
        playerHelper = new ApiClient(this, new PlaylistPlaybackListener(this));

        toolbar.setTitle(playlist.title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
            // Boolean.TRUE.equals lets a null theme mode fall back to the black arrow.
            if (Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode())) {
                getSupportActionBar().p(R.drawable.ic_backspace_white);
            } else {
                getSupportActionBar().p(R.drawable.ic_backspace_black);
            }
        }

        emptyLayout = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb_audio);
        recyclerView = findViewById(R.id.rv_audio);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewUtils.setup(recyclerView);

        loadSongs();
    }

    // Also runs when the last song was removed from the list.
    public void loadSongs() {
        // Clearing first makes a repeat call replace the list instead of appending to it.
        songList.clear();
        songList.addAll(dbHelper.getPlaylistSongs(playlist.id, true));
        // A new adapter is built on every load so it matches the freshly read list; ItemCallback
        // mode 24 receives its item events.
        songAdapter = new SongAdapter(this, songList, new ItemCallback(this, 24), "playlist");
        recyclerView.setAdapter(songAdapter);
        progressBar.setVisibility(View.GONE);
        if (!songList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            // Ads are requested only once a non-empty list and its adapter are in place, since
            // loadNativeAds reads both.
            loadNativeAds();
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.removeAllViews();
            // Inflated without a parent and added to emptyLayout below; removeAllViews above keeps
            // repeated loads from stacking empty views.
            View emptyView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.refresh));
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.error_no_songs_found));
            // The retry row is hidden; only the downloads and music-library buttons, actions 0 and
            // 1, stay active.
            emptyView.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new PlaylistNavigationClickListener(this, 0));
            emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new PlaylistNavigationClickListener(this, 1));
            emptyLayout.addView(emptyView);
        }
    }

    // Native ads go between the rows of long lists, as on the other song lists.
    public void loadNativeAds() {
        // Nothing loads when the "post_native" switch is off or the list has fewer than 10 songs,
        // so 9 songs get no ads.
        if (!ApiClient.isAdEnabled(this, "post_native") || songList.size() < 10) {
            return;
        }
        // A network name matching no case requests no ads.
        switch (AppConfig.adNetwork) {
            case "applovin":
            case "zenvovel":
                // These networks only need the adapter flag set.
                songAdapter.isNativeAds = true;
                break;
            case "startapp": {
                StartAppNativeAd nativeAd = new StartAppNativeAd(this);
                // Asks StartApp for 3 ads with images downloaded automatically; AdReceivedListener
                // mode 0 receives them.
                nativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new AdReceivedListener(this, nativeAd, 0));
                break;
            }
            case "admob":
                // Requests 5 native ads for the AdMob unit, each delivered to
                // PlaylistPlaybackListener.
                new AdLoader.Builder(this, AppConfig.admobNativeId).forNativeAd(new PlaylistPlaybackListener(this)).build().loadAds(new AdRequest.Builder().build(), 5);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed, so an expanded player panel collapses
            // before the screen closes.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded player panel; only otherwise does it leave the screen.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }
}
