/*
 * Robolectric tests for the offline library and the playlist screens: local songs, albums and
 * artists, deleting a song, and playlists stored through DatabaseHelper. DeviceSongs stands in for
 * the media store with one song. openLibrary() grants the audio permission and registers
 * DeviceSongs under the media authority, and only then builds OfflineMusicActivity. AsyncTasks run
 * inline, so loads finish within the call that starts them, and setUp clears the static AppConfig
 * state and player. Playback is checked through AppConfig.songs, AppConfig.addedFrom and the
 * action of the last recorded service start.
 */
package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.adapter.OfflineSongViewHolder;
import app.adapter.MyPlaylistViewHolder;
import app.adapter.SelectableViewHolder;
import app.adapter.OnlineSongViewHolder;
import app.ads.DatabaseHelper;
import app.home.DialogFlags;
import app.library.RefreshableFragment;
import app.model.MediaEvent;
import app.model.Song;
import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class OfflineLibraryTest {

    // The device's media store with one song.
    public static class DeviceSongs extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection, with a default set when there is none. Each
            // column takes its value from the map, and a column missing from the map gets null
            // rather than an error.
            String[] columns = projection != null ? projection : new String[]{"_id", "title", "artist", "album_id"};
            Map<String, Object> row = Map.of("_id", 5L, "title", "Local Song", "artist", "Local Artist",
                    "album", "Local Album", "album_id", 2L, "duration", 60000L);
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(Arrays.stream(columns).map(row::get).toArray());
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 1;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every AsyncTask runs on the calling thread as soon as it is executed, so a load started
        // by setup() or a click has finished when that call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppConfig.songs.clear();
        AppConfig.localSongs.clear();
        AppConfig.albumList.clear();
        AppConfig.artistList.clear();
        AppConfig.addedFrom = "";
        AppConfig.playPos = 0;
        // no player left from another test class
        PlayerService.exoPlayer = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the view holder of the first attached child. The list must already be laid out, or
     * getChildAt(0) is null.
     */
    private static RecyclerView.ViewHolder firstRow(RecyclerView list) {
        return list.getChildViewHolder(list.getChildAt(0));
    }

    /**
     * Pops every recorded service start and returns the action of the last one, or null if none
     * was recorded. Calling it once before a click empties the record, so a later call reports
     * only what the click started.
     */
    private String playActionStarted() {
        Intent intent;
        String action = null;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            action = intent.getAction();
        }
        return action;
    }

    private OfflineMusicActivity openLibrary() {
        // The permission and the provider are both in place before the activity is built, so its
        // first media query already reaches DeviceSongs.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        Robolectric.buildContentProvider(DeviceSongs.class).create("media");
        OfflineMusicActivity activity = Robolectric.buildActivity(OfflineMusicActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void songsTabListsDeviceSongsAndPlaysOne() {
        OfflineMusicActivity activity = openLibrary();
        RecyclerView list = activity.songsFragment.recyclerView;
        assertEquals("Local Song", ((OfflineSongViewHolder) firstRow(list)).title.getText().toString());

        playActionStarted();
        ((OfflineSongViewHolder) firstRow(list)).layout.performClick();
        idle();
        assertEquals("Local Song", AppConfig.songs.get(0).title);
        assertEquals("action.ACTION_PLAY", playActionStarted());
    }

    /**
     * Sends a down event and then an up event through onInterceptTouchEvent, one pixel inside the
     * first row's top-left corner, with time and meta state 0. RecyclerView hands these events to
     * its item touch listeners, which a plain performClick() on the row would never reach.
     */
    private static void tap(RecyclerView list) {
        View row = list.getChildAt(0);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            list.onInterceptTouchEvent(MotionEvent.obtain(0, 0, action, row.getLeft() + 1, row.getTop() + 1, 0));
        }
    }

    /**
     * Clicks the tab at the given index, lets the fragment change finish, and treats the last
     * fragment in the manager's list as the one shown. Per the extras checked below, index 1 is
     * albums and index 2 is artist.
     */
    private RecyclerView shownTab(OfflineMusicActivity library, int tab) {
        library.tabs[tab].performClick();
        idle();
        List<Fragment> shown = library.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).getView().findViewById(R.id.rv_audio);
    }

    @Test
    public void albumOpensItsSongsAndPlaysOneAndArtistOpensItsSongs() {
        OfflineMusicActivity library = openLibrary();
        tap(shownTab(library, 1));
        Intent open = shadowOf(library).getNextStartedActivity();
        assertEquals(library.getString(R.string.albums), open.getStringExtra("type"));

        // Robolectric records started activities instead of launching them, so the captured intent
        // is used to build the album screen.
        OfflineSongByActivity album = Robolectric.buildActivity(OfflineSongByActivity.class, open).setup().get();
        idle();
        playActionStarted();
        ((OfflineSongViewHolder) firstRow(album.recyclerView)).layout.performClick();
        idle();
        // addedFrom joins the offalbum prefix and the album name: offalbum plus Local Album gives
        // offalbumLocal Album.
        assertEquals("offalbumLocal Album", AppConfig.addedFrom);
        assertEquals("Local Song", AppConfig.songs.get(0).title);
        assertEquals("action.ACTION_PLAY", playActionStarted());

        tap(shownTab(library, 2));
        open = shadowOf(library).getNextStartedActivity();
        assertEquals(library.getString(R.string.artist), open.getStringExtra("type"));
        assertEquals("Local Artist", open.getStringExtra("name"));
    }

    @Test
    public void resultBeforeTheAlbumSongsLoadKeepsTheScreen() {
        // This executor drops every AsyncTask, so the album songs never load and the adapter is
        // never built. The result then arrives with null data, and adapter must stay null without
        // an exception.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Intent open = new Intent(app, OfflineSongByActivity.class).putExtra("type", app.getString(R.string.albums));
        OfflineSongByActivity album = Robolectric.buildActivity(OfflineSongByActivity.class, open).setup().get();
        album.onActivityResult(1, Activity.RESULT_OK, null);
        assertNull(album.adapter);
    }

    @Test
    public void deletingALocalSongRemovesItsRow() {
        OfflineMusicActivity activity = openLibrary();
        RecyclerView list = activity.songsFragment.recyclerView;
        ((OfflineSongViewHolder) firstRow(list)).optionButton.performClick();
        // The option button opens a sheet dialog. Its delete entry opens a confirmation, and the
        // positive button there starts the delete, which DeviceSongs always reports as one row.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_off_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(app.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());
        // The library held only that one song, so the adapter ends up empty.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void offlinePlaylistOpensItsSongsAndPlaysOne() {
        // The playlist is written straight to the database before the library opens, with false
        // for the offline side. addPlaylist returns a list whose first entry carries the new id.
        DatabaseHelper db = new DatabaseHelper(app);
        MediaEvent walk = db.addPlaylist("Walk", false).get(0);
        db.addSong(new Song("5", "Local Artist", "content://media/external/audio/media/5", "Local Song"), walk.id, false);

        OfflineMusicActivity library = openLibrary();
        // Tab 3 shows the playlists. As in shownTab, the newest fragment in the manager is taken
        // as the one on screen.
        library.tabs[3].performClick();
        idle();
        List<Fragment> shown = library.getSupportFragmentManager().getFragments();
        RefreshableFragment playlists = (RefreshableFragment) shown.get(shown.size() - 1);
        ((MyPlaylistViewHolder) firstRow(playlists.recyclerView)).row.performClick();
        Intent open = shadowOf(library).getNextStartedActivity();
        assertEquals(OfflinePlaylistBySongActivity.class.getName(), open.getComponent().getClassName());

        OfflinePlaylistBySongActivity screen = Robolectric.buildActivity(OfflinePlaylistBySongActivity.class, open).setup().get();
        idle();
        playActionStarted();
        ((OfflineSongViewHolder) firstRow(screen.recyclerView)).layout.performClick();
        idle();
        // Playing from an offline playlist tags the queue with offplay followed by the playlist
        // id.
        assertEquals("offplay" + walk.id, AppConfig.addedFrom);
        assertEquals("Local Song", AppConfig.songs.get(0).title);
        assertEquals("action.ACTION_PLAY", playActionStarted());
    }

    @Test
    public void myPlaylistOpensItsSongsAndPlaysOne() {
        DatabaseHelper db = new DatabaseHelper(app);
        // With true, the playlist goes on the online side, and its song has a network URL. It is
        // therefore reached through MainActivity's My Playlist screen rather than the offline
        // library.
        MediaEvent road = db.addPlaylist("Road", true).get(0);
        db.addSong(new Song("7", "Artist Seven", "http://localhost/7.mp3", "Song Seven"), road.id, true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_myplaylist, 0);
        idle();
        DialogFlags myPlaylists = (DialogFlags) main.fragmentManager.w(main.getString(R.string.myplaylist));
        ((MyPlaylistViewHolder) firstRow(myPlaylists.recyclerView)).row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AudioByDBPlaylistActivity.class.getName(), open.getComponent().getClassName());

        AudioByDBPlaylistActivity screen = Robolectric.buildActivity(AudioByDBPlaylistActivity.class, open).setup().get();
        idle();
        // The toolbar shows the playlist title. Playing the row sets AppConfig.isOnline as well as
        // filling the queue.
        assertEquals("Road", screen.toolbar.getTitle().toString());
        playActionStarted();
        ((OnlineSongViewHolder) firstRow(screen.recyclerView)).row.performClick();
        idle();
        assertEquals("Song Seven", AppConfig.songs.get(0).title);
        assertTrue(AppConfig.isOnline);
        assertEquals("action.ACTION_PLAY", playActionStarted());
    }

    @Test
    public void myPlaylistsCreatesANewPlaylist() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_myplaylist, 0);
        idle();
        DialogFlags myPlaylists = (DialogFlags) main.fragmentManager.w(main.getString(R.string.myplaylist));
        // The new-playlist button opens a dialog, and its add button saves the typed name. The
        // name must then appear in the online playlists in the database and in the first row of
        // the refreshed list.
        myPlaylists.getView().findViewById(R.id.btn_new_playlist).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_playlist_name)).setText("Drive");
        dialog.findViewById(R.id.btn_add_playlist).performClick();
        idle();

        assertEquals("Drive", new DatabaseHelper(app).getPlaylists(true).get(0).title);
        assertEquals("Drive", ((MyPlaylistViewHolder) firstRow(myPlaylists.recyclerView)).title.getText().toString());
    }

    @Test
    public void playlistCreatedElsewhereShowsOnReturn() {
        // The fresh database has no offline playlists, so the empty view shows. After a playlist
        // is added directly to the database, pause and resume must reload the list.
        ActivityController<OfflinePlaylistAddActivity> screen = Robolectric.buildActivity(OfflinePlaylistAddActivity.class).setup();
        assertEquals(View.VISIBLE, screen.get().emptyLayout.getVisibility());
        new DatabaseHelper(app).addPlaylist("Walk", false);
        screen.pause().resume();
        assertEquals(View.VISIBLE, screen.get().recyclerView.getVisibility());
        assertEquals(View.GONE, screen.get().emptyLayout.getVisibility());
    }

    @Test
    public void recentSongsAreAddedToAnEmptyOfflinePlaylist() {
        DatabaseHelper db = new DatabaseHelper(app);
        MediaEvent walk = db.addPlaylist("Walk", false).get(0);
        db.addToRecent(new Song("5", "Local Artist", "content://media/external/audio/media/5", "Local Song"), false);

        Intent item = new Intent(app, OfflinePlaylistBySongActivity.class).putExtra("item", walk);
        OfflinePlaylistBySongActivity playlist = Robolectric.buildActivity(OfflinePlaylistBySongActivity.class, item).setup().get();
        idle();
        // Follows the add flow one screen at a time, building each screen from the intent the
        // previous one started. The empty view's try button starts OfflinePlaylistAddActivity, and
        // its recent entry starts SelectSongActivity.
        playlist.emptyLayout.findViewById(R.id.ll_empty_try).performClick();
        Intent add = shadowOf(playlist).getNextStartedActivity();
        OfflinePlaylistAddActivity sources = Robolectric.buildActivity(OfflinePlaylistAddActivity.class, add).setup().get();
        sources.recentLayout.performClick();
        Intent pick = shadowOf(sources).getNextStartedActivity();
        SelectSongActivity picker = Robolectric.buildActivity(SelectSongActivity.class, pick).setup().get();
        idle();
        ((SelectableViewHolder) firstRow(picker.recyclerView)).row.performClick();
        // Selecting the first row and pressing add writes the recent song into the playlist. It is
        // read back with the offline flag.
        picker.addTextView.performClick();

        assertEquals("Local Song", db.getPlaylistSongs(walk.id, false).get(0).title);
    }
}
