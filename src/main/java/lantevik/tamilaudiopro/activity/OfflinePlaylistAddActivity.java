/*
 * Shows the playlists stored in the local database as a two-column grid, under a title taken from
 * the add_songs string, with an empty view in place of the grid when there are none. onCreate
 * reads the "pid" extra, loads the list once and builds the adapter and the empty view. onResume
 * reloads the same list on every resume after the first and keeps the grid and the empty view in
 * step. onDestroy closes the database helper and then the adapter's store.
 */
package lantevik.tamilaudiopro.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import app.adapter.PlaylistAdapter;
import app.callback.NavClickListener;
import app.ads.DatabaseHelper;
import app.callback2.ItemCallback;

import utils.ActivityHelper;

import java.util.ArrayList;

import app.util.RecyclerViewUtils;

public class OfflinePlaylistAddActivity extends AppCompatActivity {

    /**
     * Passed to NavClickListener for the toolbar's navigation button. The local row, the recent
     * row and the empty view's downloads button use codes 1, 2 and 3 instead.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Overwritten in onCreate by the "pid" intent extra, which is null when the launching intent
     * carries no such extra.
     */
    public String playlistId = "";
    /**
     * Stays false until the first onResume, so the list loaded in onCreate is not loaded again
     * straight away.
     */
    public Boolean resumed = false;
    public DatabaseHelper database;

    public LinearLayout localLayout, recentLayout;
    public FrameLayout emptyLayout;
    public RecyclerView recyclerView;
    public PlaylistAdapter adapter;
    /**
     * The adapter is built with this same instance. onResume clears and refills it in place
     * instead of assigning a new list, so the adapter sees the new rows once notifyDataSetChanged
     * is called.
     */
    public ArrayList playlists;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_add_off_playlist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupSystemBars(this);

        playlistId = getIntent().getStringExtra("pid");
        database = new DatabaseHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar_add_2_offplay);
        toolbar.setTitle(getString(R.string.add_songs));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }
        toolbar.setNavigationOnClickListener(new NavClickListener(this, DEFAULT_VALUE));

        playlists = new ArrayList<>();
        // false is passed here and in onResume, so both loads request the same set of playlists.
        playlists.addAll(database.getPlaylists(false));

        emptyLayout = findViewById(R.id.fl_empty);
        localLayout = findViewById(R.id.ll_local);
        recentLayout = findViewById(R.id.ll_recent);

        recyclerView = findViewById(R.id.rv_add_2_offplay);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewUtils.setup(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        localLayout.setOnClickListener(new NavClickListener(this,1));
        recentLayout.setOnClickListener(new NavClickListener(this,2));

        // The adapter shares the playlists list and gets an ItemCallback built with code 29.
        adapter = new PlaylistAdapter(OfflinePlaylistAddActivity.this, playlists, new ItemCallback(this, 29), false);
        recyclerView.setAdapter(adapter);
        // The empty view is built once, here; onResume shows it again whenever the list is empty.
        emptyLayout.removeAllViews();
        // Inflated with a null parent, so layout params from the XML root are dropped and addView
        // below supplies default ones.
        View viewEmpty = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);

        ((TextView) viewEmpty.findViewById(R.id.tv_empty)).setText(getString(R.string.refresh));
        ((TextView) viewEmpty.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.error_no_playlist_found));
        // The retry row and the music library button are hidden, leaving the downloads button as
        // the only action.
        viewEmpty.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);

        viewEmpty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new NavClickListener(this, 3));
        viewEmpty.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
        emptyLayout.addView(viewEmpty);
        // With zero playlists the grid is GONE and the empty view VISIBLE; with one or more it is
        // the reverse. The same two lines run again in onResume after each reload.
        recyclerView.setVisibility(playlists.isEmpty() ? View.GONE : View.VISIBLE);
        emptyLayout.setVisibility(playlists.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        // The first resume only marks the screen as shown; later ones reload the list
        if(Boolean.TRUE.equals(resumed)) {
            // Clearing and refilling this object, rather than replacing it, keeps the adapter
            // pointing at the data it shows.
            playlists.clear();
            playlists.addAll(database.getPlaylists(false));
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(playlists.isEmpty() ? View.GONE : View.VISIBLE);
            emptyLayout.setVisibility(playlists.isEmpty() ? View.VISIBLE : View.GONE);
        } else
            resumed = true;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        try {
            // If this close throws, the outer catch skips closing the adapter's store, but
            // super.onDestroy still runs.
            database.close();
            if (adapter != null) {
                try {
                    // The inner catch keeps a failure here from reaching the outer catch;
                    // super.onDestroy runs either way.
                    adapter.store.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up button finishes the screen and consumes the event; any other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
