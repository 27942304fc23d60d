/*
 * Lets the user pick songs from one source list, chosen by the "type" intent extra: recent plays
 * read from the local database, a playlist's songs found by "play_id", a serialized list passed in
 * for editing, or else the shared AppConfig.songs. The songs list is filled before the
 * RecyclerView adapter is built, and that same list decides whether the recycler or an inflated
 * empty layout is shown. dbHelper is opened in onCreate and closed in onDestroy. Row selection,
 * the add or remove text, the empty-state buttons and the toolbar checkbox are each handed to a
 * listener that receives this activity and an integer tag.
 */
package lantevik.tamilaudiopro.activity;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import app.adapter.SelectableSongsAdapter;

import app.callback.CallbackHandler;
import app.callback.SelectSongClickListener;
import common.TextCodec;

import config.AppConfig;

import app.ads.DatabaseHelper;

import app.model.Song;

import java.util.ArrayList;

import listener.MenuCheckListener;

import app.util.RecyclerViewUtils;

import utils.ActivityHelper;

public class SelectSongActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public String playlistId = "";
    public String listType = "";
    public String playId = "";
    /**
     * Raw list shared with the adapter; onCreate fills it completely before the adapter is
     * created, so the adapter starts with every loaded song.
     */
    public ArrayList songs;
    public FrameLayout emptyView;
    public TextView addTextView;
    public SelectableSongsAdapter adapter;
    public DatabaseHelper dbHelper;
    public RecyclerView recyclerView;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupSystemBars(this);

        playlistId = getIntent().getStringExtra("pid");
        listType = getIntent().getStringExtra("type");
        // play_id is read only for the playlist type, so every other type keeps playId as the
        // empty string; the null check covers a missing "type" extra at this point.
        if (listType != null && listType.equals(getString(R.string.playlist))) {
            playId = getIntent().getStringExtra("play_id");
        }

        dbHelper = new DatabaseHelper(this);

        toolbar = findViewById(R.id.toolbar_select);
        // The selection count starts at zero, written as "0 " followed by the localized selected
        // label.
        toolbar.setTitle("0 " + getString(R.string.selected));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }
        addTextView = findViewById(R.id.tv_select_add);
        // Keeps the view's current typeface family and only forces bold.
        addTextView.setTypeface(addTextView.getTypeface(), Typeface.BOLD);

        emptyView = findViewById(R.id.fl_empty);

        songs = new ArrayList<>();
        if (listType.equals(getString(R.string.recent))) {
            ArrayList<Song> recentSongs = new ArrayList<>();
            Boolean isOnline = Boolean.FALSE;
            // Offline recents live in their own table
            String table = Boolean.FALSE.equals(isOnline) ? "recent_off" : "recent";
            Cursor cursor;
            // isOnline is fixed at FALSE, so table resolves to recent_off and the query without a
            // limit runs, returning every row newest first by id; the other branch would cap the
            // result at 30 rows.
            if (Boolean.TRUE.equals(isOnline)) {
                cursor = dbHelper.db.query(table, dbHelper.songColumns, null, null, null, null, "id DESC", "30");
            } else {
                cursor = dbHelper.db.query(table, dbHelper.songColumns, null, null, null, null, "id DESC");
            }
            // moveToFirst positions the cursor, and the loop then steps with moveToNext exactly
            // getCount times, so no isAfterLast check is needed; an empty result skips reading
            // entirely.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    String id = cursor.getString(cursor.getColumnIndex("sid"));
                    String artist = cursor.getString(cursor.getColumnIndex("artist"));
                    // Titles are stored with apostrophes as %27; for example, It%27s is shown as
                    // It's.
                    String title = cursor.getString(cursor.getColumnIndex("title")).replace("%27", "'");
                    String description = cursor.getString(cursor.getColumnIndex("description"));
                    String lyrics = cursor.getString(cursor.getColumnIndex("lyrics"));
                    String url = cursor.getString(cursor.getColumnIndex("url"));
                    // Only url, url_high, url_low and image pass through the helper's codec; every
                    // other column is used exactly as stored.
                    TextCodec codec = dbHelper.codec;
                    String decodedUrl = codec.decode(url);
                    String urlHigh = codec.decode(cursor.getString(cursor.getColumnIndex("url_high")));
                    String urlLow = codec.decode(cursor.getString(cursor.getColumnIndex("url_low")));
                    String image = codec.decode(cursor.getString(cursor.getColumnIndex("image")));
                    String avgRate = cursor.getString(cursor.getColumnIndex("avg_rate"));
                    String views = cursor.getString(cursor.getColumnIndex("views"));
                    String downloads = cursor.getString(cursor.getColumnIndex("downloads"));
                    recentSongs.add(new Song(id, artist, decodedUrl, urlHigh, urlLow, image, title, description, lyrics,
                            avgRate, views, downloads, Boolean.FALSE));
                    cursor.moveToNext();
                }
            }
            // Closed whether or not any rows were read, so the cursor is not left open when the
            // table is empty.
            if (cursor != null) {
                cursor.close();
            }
            songs.addAll(recentSongs);
        } else if (listType.equals(getString(R.string.playlist))) {
            songs.addAll(dbHelper.getPlaylistSongs(playId, Boolean.FALSE));
        } else if (listType.equals(getString(R.string.edit))) {
            //noinspection unchecked
            songs.addAll((ArrayList) getIntent().getSerializableExtra("array"));
            addTextView.setText(getString(R.string.remove));
        } else {
            // Copies into a new list, so adding to or removing from songs leaves
            // AppConfig.songs unchanged.
            songs.addAll(AppConfig.songs);
        }

        recyclerView = findViewById(R.id.rv_select);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewUtils.setup(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter's CallbackHandler gets tag 3 and the add or remove text gets
        // SelectSongClickListener tag 0; the empty layout below uses tags 1 and 2 of the same
        // listener class.
        adapter = new SelectableSongsAdapter(songs, new CallbackHandler(this, 3));
        addTextView.setOnClickListener(new SelectSongClickListener(this, 0));

        recyclerView.setAdapter(adapter);

        // Exactly one of the recycler and the empty frame is visible, decided once from the list
        // as loaded here.
        if (!songs.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // Clears any children already in the frame before adding the freshly inflated empty
            // layout, so only one copy of it appears.
            emptyView.removeAllViews();
            LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView = mInflater.inflate(R.layout.layout_empty, null);
            TextView textView = myView.findViewById(R.id.tv_empty);
            TextView textViewSub = myView.findViewById(R.id.tv_empty_msg);
            textView.setText(getString(R.string.refresh));
            textViewSub.setText(getString(R.string.error_no_songs_found));
            // The retry row is hidden, leaving the two buttons below as the only actions in the
            // empty state.
            myView.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
            View button = myView.findViewById(R.id.btn_empty_downloads);
            button.setOnClickListener(new SelectSongClickListener(this, 1));
            View button2 = myView.findViewById(R.id.btn_empty_music_lib);
            button2.setOnClickListener(new SelectSongClickListener(this, 2));
            emptyView.addView(myView);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_checkbox, menu);

        // The action view of menu_cb is cast to CheckBox, so the menu resource must supply a
        // CheckBox there; its check changes go to MenuCheckListener with tag 1.
        final MenuItem menuItem = menu.findItem(R.id.menu_cb);
        CheckBox checkBox = (CheckBox) menuItem.getActionView();
        checkBox.setOnCheckedChangeListener(new MenuCheckListener(this, 1));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen, but the call still falls through and returns the superclass
        // result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // Errors while closing are printed and swallowed, so super.onDestroy still runs.
        try {
            dbHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_select_song;
    }
}
