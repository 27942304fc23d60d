/*
 * Lists the downloaded songs inside the player shell from NSoftsPlayerActivity, with the drawer
 * locked closed and the ad view hidden. onCreate inflates fragment_audio into content_frame,
 * creates the helpers and a vertical list, then starts MediaLoadTask kind 0, which works from the
 * public fields here. Back first collapses an expanded sliding player panel. Activity results go
 * to the adapter as delete results, and onDestroy closes both database handles.
 */
package lantevik.tamilaudiopro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import app.adapter.OfflineSongAdapter;
import app.ads.ApiClient;
import app.ads.DatabaseHelper;
import app.callback.MediaLoadTask;
import app.messaging.MultiCallback;
import app.model.Song;

/**
 * The downloaded songs (table download matched to the files in getExternalFilesDir("")/temp),
 * inside the player shell; a tap plays them offline.
 */
public class DownloadActivity extends NSoftsPlayerActivity {

    /**
     * Public because MediaLoadTask and the callbacks read and assign them; listAdapter stays null
     * until the load has built it.
     */
    public ArrayList<Song> songs;
    public RecyclerView recyclerView;
    public OfflineSongAdapter listAdapter;
    public DatabaseHelper dataHelper;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    /**
     * Text for the empty state when no downloaded song matches.
     */
    public String emptyMessage;
    public ApiClient playerHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout contentFrame = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.fragment_audio, contentFrame);

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        so_ads.setVisibility(View.GONE);

        toolbar.setTitle(getString(R.string.downloads));
        setSupportActionBar(toolbar);

        // The MultiCallback gets this activity and the kind 13.
        playerHelper = new ApiClient(this, new MultiCallback(this, 13));
        dataHelper = new DatabaseHelper(this);
        songs = new ArrayList<>();
        emptyMessage = getString(R.string.error_no_songs_found);

        emptyLayout = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb_audio);
        recyclerView = findViewById(R.id.rv_audio);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Runs last, after every view and helper it relies on is assigned; the list fills in only
        // when the task completes.
        new MediaLoadTask(this, 0).execute();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home arrow takes the same path as the back key, so it also collapses an open
        // panel first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An expanded panel is collapsed instead of leaving; a second back then goes through to
        // super and closes the screen.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until the load task has built the adapter, so a result that arrives earlier is
        // ignored.
        if (listAdapter != null) {
            listAdapter.handleDeleteResult(requestCode, resultCode);
        }
    }

    @Override
    public void onDestroy() {
        // dataHelper is always created in onCreate, but the adapter's own database exists only if
        // loading got that far.
        dataHelper.close();
        if (listAdapter != null) {
            listAdapter.closeDb();
        }
        super.onDestroy();
    }
}
