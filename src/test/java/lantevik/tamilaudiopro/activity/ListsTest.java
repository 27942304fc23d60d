/*
 * Drives the main screen's drawer lists, grid taps, paging, searches and empty states against
 * ApiServer. Before each test, setup starts the server, installs the keystore provider and clears
 * the song queue. Static helpers build MainActivity, open a drawer entry and return its fragment,
 * rebuild the toolbar menu to reach its SearchView, and tap grid cells with real touch events.
 * Loading happens off the main thread, so each check first polls with waitFor until an adapter is
 * set. Static state that a test changes, such as ad flags and the stored login, is put back at the
 * end.
 */
package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapter.OnlineSongViewHolder;
import app.ads.DatabaseHelper;
import app.model.Song;
import app.music.home.DashboardFragment;
import app.music.list.AlbumsFragment;
import app.music.list.ArtistTabFragment;
import app.music.list.AudioListFragment;
import app.music.list.CategoryListFragment;
import app.music.list.CollectionListFragment;
import app.music.list.RecentSongsFragment;
import app.music.list.SearchTabFragment;
import app.prefs.AppPreferences;
import app.search.AlbumFragment;
import app.search.ArtistSearchFragment;
import app.search.CategorySearchFragment;
import app.search.PlaylistSearchFragment;
import app.search.SearchFragment;
import app.search.SearchHomeFragment;
import config.AppConfig;
import keystore.AndroidKeyStoreProvider;
import model.EqualizerEvent;
import model.HomeSection;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Runs before every test; clearing AppConfig.songs keeps queue assertions from seeing songs
     * left by an earlier test.
     */
    @Before
    public void startServer() {
        ApiServer.start();
        AndroidKeyStoreProvider.install();
        AppConfig.songs.clear();
    }

    /**
     * Bounded poll: up to 200 rounds 50 ms apart with the main looper drained each time, returning
     * quietly on timeout.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Idling after setup lets work posted during start-up run before a test touches the fragments.
     */
    static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Selecting the item only queues the fragment change, so the looper is idled before the
     * fragment is returned.
     */
    static Fragment open(MainActivity activity, int navId, int tag) {
        activity.navigationView.getMenu().performIdentifierAction(navId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.fragmentManager.w(activity.getString(tag));
    }

    /**
     * The search item exists only once the options menu is built, so the menu is invalidated and
     * the looper idled first. The parameter type lets MainActivity and AudioByIDActivity both be
     * passed.
     */
    static SearchView searchView(NSoftsPlayerActivity activity) {
        activity.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        return (SearchView) activity.toolbar.getMenu().findItem(R.id.menu_search).getActionView();
    }

    @Test
    public void drawerOpensEachList() throws Exception {
        MainActivity activity = main();
        ArtistTabFragment artists = (ArtistTabFragment) open(activity, R.id.nav_artist, R.string.artist);
        waitFor(() -> artists.adapter != null);
        // Counts come from the server's catalogue: 4 artists, 6 albums, 3 playlists and a first
        // page of 10 songs.
        assertEquals(4, artists.items.size());
        AlbumsFragment albums = (AlbumsFragment) open(activity, R.id.nav_albums, R.string.albums);
        waitFor(() -> albums.adapter != null);
        assertEquals(6, albums.items.size());
        CollectionListFragment playlists = (CollectionListFragment) open(activity, R.id.nav_playlist, R.string.playlist);
        waitFor(() -> playlists.adapter != null);
        assertEquals(3, playlists.items.size());
        SearchTabFragment songs = (SearchTabFragment) open(activity, R.id.nav_latest, R.string.all_songs);
        waitFor(() -> songs.adapter != null);
        assertEquals(10, songs.items.size());
        // Covers load asynchronously, so the poll waits for a bitmap before checking its width of
        // 300 pixels.
        ImageView cover = ((OnlineSongViewHolder) songs.list.getChildViewHolder(songs.list.getChildAt(0))).cover;
        waitFor(() -> cover.getDrawable() instanceof BitmapDrawable);
        assertEquals(300, ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth());

        // News and suggestions start activities instead of swapping fragments.
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_news, 0);
        assertEquals(NewsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_suggest, 0);
        assertEquals(SuggestionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sends a down and an up event 50 ms apart at the first child's centre, so listeners that
     * watch touches on the grid see a tap. It returns the next activity that the tap started.
     */
    private static Intent tapFirst(MainActivity activity, RecyclerView grid) {
        View child = grid.getChildAt(0);
        // The centre is in the grid's coordinates: a child at left 0 and width 300 gives x equal
        // to 150.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void gridTapsOpenAlbumsOfACategoryAndSongsOfAnAlbum() throws Exception {
        MainActivity activity = main();
        CategoryListFragment categories = (CategoryListFragment) open(activity, R.id.nav_categories, R.string.categories);
        waitFor(() -> categories.adapter != null);
        Intent albums = tapFirst(activity, categories.recyclerView);
        assertEquals(AlbumsByCatActivity.class.getName(), albums.getComponent().getClassName());
        // The albums screen receives the id of the category that was tapped.
        assertEquals(categories.items.get(0).id, albums.getStringExtra("id"));

        AlbumsFragment albumList = (AlbumsFragment) open(activity, R.id.nav_albums, R.string.albums);
        waitFor(() -> albumList.adapter != null);
        Intent songs = tapFirst(activity, albumList.list);
        assertEquals(AudioByIDActivity.class.getName(), songs.getComponent().getClassName());
        assertEquals(activity.getString(R.string.albums), songs.getStringExtra("type"));
    }

    @Test
    public void pagingStopsAtAnEmptyPage() throws Exception {
        SearchTabFragment songs = (SearchTabFragment) open(main(), R.id.nav_latest, R.string.all_songs);
        waitFor(() -> songs.adapter != null);
        // Each scroll jumps far past the end to trigger the next page. The wait ends when loading
        // stops or when the fragment marks the list as fully loaded.
        for (int i = 0; i < 5; i++) {
            songs.list.scrollBy(0, 100000);
            waitFor(() -> !songs.isRefreshing || songs.isLoaded);
        }
        // Five scrolls ask for more pages than exist. The expected result is 24 songs, a page
        // counter of 4 and isLoaded set, after which further scrolls add nothing.
        assertEquals(24, songs.items.size());
        assertEquals(4, songs.page);
        assertTrue(songs.isLoaded);
    }

    @Test
    public void newsGetsAnAdSlotOnlyWithAdsOn() throws Exception {
        AppConfig.isAdsEnabled = true;
        AppConfig.nativeAdEnabled = true;
        // With an interval of 2 the news list is expected to gain a null ad placeholder at index
        // 2, so 3 articles become 4 entries. The flags are static and are reset in finally so they
        // don't leak into other tests.
        AppConfig.adInterval = 2;
        try {
            NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
            waitFor(() -> activity.newsAdapter != null);
            assertEquals(4, activity.newsList.size());
            assertNull(activity.newsList.get(2));
        } finally {
            AppConfig.isAdsEnabled = false;
            AppConfig.nativeAdEnabled = false;
        }
    }

    @Test
    public void blockedUsersGetTheVerifyDialog() throws Exception {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        String[] users = {"4", "3"};
        int[] titles = {R.string.invalid_user, R.string.error_unauthorized_access};
        // Each stored user id, 4 and then 3, must produce its own dialog title and leave the song
        // list empty.
        for (int i = 0; i < 2; i++) {
            preferences.setLoginDetails(users[i], "Locked", "", "", "x@example.com", "", "", false, "", "Normal");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioByIDActivity.class)
                    .putExtra("type", "albums").putExtra("id", "1").putExtra("name", "First Light");
            AudioByIDActivity activity = Robolectric.buildActivity(AudioByIDActivity.class, intent).setup().get();
            waitFor(() -> !activity.isLoading);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(titles[i]), ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
            assertTrue(activity.songList.isEmpty());
        }
        // Stores empty login details so that later tests don't run as a blocked user.
        preferences.setLoginDetails("", "", "", "", "", "", "", false, "", "");
    }

    @Test
    public void homeSearchShowsSectionsAndOpensTheirSearches() throws Exception {
        MainActivity activity = main();
        // Submitting on the main screen opens SearchHomeFragment with one section per matching
        // result type, here categories and then playlists.
        searchView(activity).setQuery("Night", true);
        shadowOf(Looper.getMainLooper()).idle();
        SearchHomeFragment results = (SearchHomeFragment) activity.fragmentManager.w(activity.getString(R.string.search));
        waitFor(() -> results.adapter != null);
        List<String> titles = new ArrayList<>();
        for (HomeSection section : results.items) {
            titles.add(section.title);
        }
        assertEquals(List.of(activity.getString(R.string.categories), activity.getString(R.string.playlist)), titles);

        // Row 1 is the playlist section and row 0 the category section, matching the title order
        // asserted above.
        results.recyclerView.getChildAt(1).findViewById(R.id.tv_home_section_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PlaylistSearchFragment playlists = (PlaylistSearchFragment) activity.fragmentManager.w(activity.getString(R.string.playlist));
        waitFor(() -> playlists.adapter != null);
        assertEquals("Night Drive", playlists.items.get(0).name);
        results.recyclerView.getChildAt(0).findViewById(R.id.tv_home_section_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CategorySearchFragment categories = (CategorySearchFragment) activity.fragmentManager.w(activity.getString(R.string.categories));
        waitFor(() -> categories.adapter != null);
        assertEquals("Night", categories.items.get(0).name);
    }

    @Test
    public void songAlbumAndArtistSearchesFindTheirItems() throws Exception {
        MainActivity activity = main();
        // The fragment that a query opens depends on the list on screen: all songs leads to song
        // search, albums to album search and artists to artist search.
        open(activity, R.id.nav_latest, R.string.all_songs);
        searchView(activity).setQuery("Harbor Lights", true);
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment songs = (SearchFragment) activity.fragmentManager.w(activity.getString(R.string.search));
        waitFor(() -> songs.adapter != null);
        assertEquals("Harbor Lights", ((Song) songs.songs.get(0)).title);

        open(activity, R.id.nav_albums, R.string.albums);
        searchView(activity).setQuery("Light", true);
        shadowOf(Looper.getMainLooper()).idle();
        AlbumFragment albums = (AlbumFragment) activity.fragmentManager.w(activity.getString(R.string.search_albums));
        waitFor(() -> albums.adapter != null);
        List<String> names = new ArrayList<>();
        for (EqualizerEvent album : albums.items) {
            names.add(album.name);
        }
        assertEquals(List.of("First Light"), names);

        open(activity, R.id.nav_artist, R.string.artist);
        searchView(activity).setQuery("Blue", true);
        shadowOf(Looper.getMainLooper()).idle();
        ArtistSearchFragment artists = (ArtistSearchFragment) activity.fragmentManager.w(activity.getString(R.string.search_artist));
        waitFor(() -> artists.adapter != null);
        assertEquals(1, artists.items.size());
        // Artist results open AlbumsByCatActivity with the artist type, so the category albums
        // screen is reused.
        Intent artistAlbums = tapFirst(activity, artists.recyclerView);
        assertEquals(AlbumsByCatActivity.class.getName(), artistAlbums.getComponent().getClassName());
        assertEquals(activity.getString(R.string.artist), artistAlbums.getStringExtra("type"));
    }

    @Test
    public void songsOfAnAlbumAreSearchedInTheMainScreen() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioByIDActivity.class)
                .putExtra("type", "albums").putExtra("id", "1").putExtra("name", "First Light");
        AudioByIDActivity songs = Robolectric.buildActivity(AudioByIDActivity.class, intent).setup().get();
        // The song screen does not search itself; it starts MainActivity. Delivering that intent
        // to the existing main controller with newIntent shows the results there.
        searchView(songs).setQuery("Harbor Lights", true);
        Intent back = shadowOf(songs).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        main.newIntent(back);
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment results = (SearchFragment) main.get().fragmentManager.w(songs.getString(R.string.search));
        waitFor(() -> results.adapter != null);
        assertEquals("Harbor Lights", ((Song) results.songs.get(0)).title);
    }

    @Test
    public void toolbarSearchFiltersPlaylists() throws Exception {
        MainActivity activity = main();
        CollectionListFragment playlists = (CollectionListFragment) open(activity, R.id.nav_playlist, R.string.playlist);
        waitFor(() -> playlists.adapter != null);
        SearchView search = searchView(activity);
        // Expanding the view and typing without submitting filters the playlist adapter in place.
        // The count holds one extra row, so subtracting one leaves a single match.
        search.setIconified(false);
        search.setQuery("deep", false);
        assertEquals(1, playlists.adapter.getItemCount() - 1);
    }
    @Test
    public void seeAllOfASongSectionAndRecentlyPlayedList() throws Exception {
        MainActivity activity = main();
        DashboardFragment home = (DashboardFragment) activity.fragmentManager.w(activity.getString(R.string.dashboard));
        waitFor(() -> home.adapter != null);
        // Dashboard section 5 is expected to be a song section shown in row 5. Its see-all must
        // open AudioListFragment starting with the same first song.
        HomeSection popular = (HomeSection) home.sections.get(5);
        home.recyclerView.getChildAt(5).findViewById(R.id.tv_home_section_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AudioListFragment section = (AudioListFragment) activity.fragmentManager.w(activity.getString(R.string.songs));
        waitFor(() -> section.adapter != null);
        assertEquals(popular.songs.get(0).id, ((Song) section.items.get(0)).id);

        // The recently played list is read for a signed-in user, so a login is stored and marked
        // logged in before the song is recorded. The test signs out at the end.
        AppPreferences preferences = new AppPreferences(activity);
        preferences.setLoginDetails("1", "Alex Demo", "5550101", "secret1", "alex@example.com", "", "", false, "", "Normal");
        preferences.setLoggedIn(true);
        new DatabaseHelper(activity).addToRecent(popular.songs.get(0), true);
        RecentSongsFragment recent = (RecentSongsFragment) open(activity, R.id.nav_recently, R.string.recently);
        waitFor(() -> recent.adapter != null);
        assertEquals(1, recent.items.size());
        assertEquals(popular.songs.get(0).id, ((Song) recent.items.get(0)).id);
        preferences.setLoggedIn(false);
    }

    @Test
    public void emptyStateRetriesAndSongsGoToTheQueue() throws Exception {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the screen shows the not-connected message instead of requesting.
        // Restoring the network and tapping try again must load the album and hide the empty
        // layout.
        shadowOf(network).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioByIDActivity.class)
                .putExtra("type", "albums").putExtra("id", "1").putExtra("name", "First Light");
        AudioByIDActivity activity = Robolectric.buildActivity(AudioByIDActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.error_internet_not_connected),
                ((TextView) activity.emptyLayout.findViewById(R.id.tv_empty_msg)).getText().toString());

        shadowOf(network).setActiveNetworkInfo(online);
        activity.emptyLayout.findViewById(R.id.ll_empty_try).performClick();
        waitFor(() -> activity.adapter != null);
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
        // Add to queue is expected to copy the whole song list into the shared queue.
        activity.findViewById(R.id.tv_add_queue).performClick();
        assertEquals(activity.songList, AppConfig.songs);
    }
}
