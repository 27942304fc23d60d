/*
 * Shows the songs of one offline playlist inside the player shell that NSoftsPlayerActivity
 * builds. onCreate inflates the list layout into the shell's content frame, reads the playlist
 * from the intent and calls refreshList, which starts a MediaLoadTask. showContent then switches
 * between the list and an empty view according to the shared songs field. The song picker receives
 * the playlist id, and onResume reloads the list on every return after the first. The activity's
 * database helper and the adapter's database are both closed in onDestroy.
 */
package lantevik.tamilaudiopro.activity;

import android.content.Context;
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
import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import app.adapter.OfflineSongAdapter;
import app.ads.ApiClient;
import app.ads.DatabaseHelper;
import app.callback.MediaLoadTask;
import app.callback.MultiCallback;
import app.model.MediaEvent;
import app.model.Song;
import app.util.RecyclerViewUtils;

/**
 * Songs of one offline playlist (extra "item"), inside the player activity's shell. The toolbar
 * filters the list and opens the song picker to add more songs.
 */
public class OfflinePlaylistBySongActivity extends NSoftsPlayerActivity {

    public MediaEvent playlist;
    public String addedFrom = "";
    /**
     * Read by showContent to choose between the list and the empty view; it starts empty.
     */
    public ArrayList<Song> songs = new ArrayList<>();
    public DatabaseHelper dataHelper;
    public OfflineSongAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public SearchView searchView;
    public ApiClient songPlayer;
    /**
     * Stays false until the first onResume, which only sets it.
     */
    public Boolean resumed = false;
    /**
     * The search box listener (MultiCallback kind 2) is built with the activity, so it already
     * exists when onCreateOptionsMenu attaches it.
     */
    public final MultiCallback queryListener = new MultiCallback(this, 2);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout contentFrame = findViewById(R.id.content_frame);
        // super.onCreate must run first: it provides the shell's content_frame, drawerLayout and
        // toolbar used below.
        getLayoutInflater().inflate(R.layout.fragment_audio, contentFrame);
        // The shell's drawer stays closed and cannot be swiped open on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        playlist = (MediaEvent) getIntent().getSerializableExtra("item");
        // A tag built from the playlist id, for example id "7" gives "offplay7".
        addedFrom = "offplay" + playlist.id;
        dataHelper = new DatabaseHelper(this);
        songPlayer = new ApiClient(this, new app.messaging.MultiCallback(this, 17));

        toolbar.setTitle(playlist.title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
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

        refreshList();
    }

    /**
     * Reloads through MediaLoadTask kind 1; onResume calls it again on each return after the
     * first.
     */
    public void refreshList() {
        new MediaLoadTask(this, 1).execute();
    }

    public void showContent() {
        progressBar.setVisibility(View.GONE);
        // For an empty playlist the list is hidden and the add-songs prompt is shown instead.
        if (!songs.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // The old content is cleared first so repeated calls, such as one after each resume,
            // do not stack empty views.
            emptyLayout.removeAllViews();
            View emptyView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.add_songs));
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.error_no_songs_found));
            // The try button leads to the picker, so an empty playlist can be filled from here;
            // the downloads and music-library buttons of the shared empty layout are hidden.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(v -> openSongPicker());
            emptyView.findViewById(R.id.btn_empty_downloads).setVisibility(View.GONE);
            emptyView.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
            emptyLayout.addView(emptyView);
        }
    }

    public void openSongPicker() {
        Intent intent = new Intent(this, OfflinePlaylistAddActivity.class);
        // The picker receives only the playlist id, under "pid".
        intent.putExtra("pid", playlist.id);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        // Songs added in the picker show when coming back.
        if (Boolean.TRUE.equals(resumed)) {
            // The list is reloaded before super.onResume runs.
            refreshList();
        } else {
            // The first onResume follows onCreate, which has already loaded the list, so this call
            // only sets the flag.
            resumed = true;
        }
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        // The add-songs item is appended in code after the search menu is inflated.
        menu.add(Menu.NONE, R.id.menu_add_songs, Menu.NONE, R.string.add_songs);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes through onBackPressed, so an expanded player panel collapses before the
            // screen is left.
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_add_songs) {
            openSongPicker();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (adapter != null) {
            // The adapter checks the request code itself; no result is forwarded before an adapter
            // exists.
            adapter.handleDeleteResult(requestCode, resultCode);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded player panel; the activity closes only when the panel
        // is not expanded.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Both database handles are closed before super.onDestroy; the adapter's is closed only if
        // an adapter was created.
        dataHelper.close();
        if (adapter != null) {
            adapter.closeDb();
        }
        super.onDestroy();
    }
}
