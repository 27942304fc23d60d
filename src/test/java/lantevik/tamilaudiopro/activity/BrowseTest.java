/*
 * Exercises the browse screens against a local ApiServer: an album's songs, a category's albums,
 * the news list and the notification list. Each test launches a screen under Robolectric and polls
 * until the screen's adapter is set, because the data arrives off the main thread. It then asserts
 * on the loaded list and on the intent or service that a tap starts. The album test first resets
 * the static AppConfig queue and addedFrom, since those outlive a single test.
 */
package lantevik.tamilaudiopro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sgpc.live.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapter.NotificationViewHolder;
import app.model.Song;
import config.AppConfig;
import model.EqualizerEvent;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Started once for the class; the assertions below rely on its fixed catalogue, for example
     * album 1 holding songs 1, 7, 13 and 19 in that order.
     */
    @BeforeClass
    public static void startServer() {
        ApiServer.start();
    }

    /**
     * Polls up to 200 times 50 ms apart, about ten seconds in all, draining the main looper each
     * round so posted callbacks run. On timeout it returns quietly and leaves the next assertion
     * to report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sets the type, id and name extras that the browse screens read, then drives the activity
     * through create, start and resume with setup.
     */
    private static <T extends Activity> T launch(Class<T> screen, String type, String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("type", type).putExtra("id", id).putExtra("name", name);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void albumSongsPlayAll() throws Exception {
        AppConfig.songs.clear();
        AppConfig.addedFrom = "";
        String albums = RuntimeEnvironment.getApplication().getString(R.string.albums);
        AudioByIDActivity activity = launch(AudioByIDActivity.class, albums, "1", "First Light");
        waitFor(() -> activity.adapter != null);
        List<String> ids = new ArrayList<>();
        for (Object song : activity.songList) {
            ids.add(((Song) song).id);
        }
        assertEquals(List.of("1", "7", "13", "19"), ids);

        // Play all is expected to copy the screen's list into the shared queue, start at position
        // 0 and start a service with the play action.
        activity.findViewById(R.id.tv_play_all).performClick();
        assertEquals(activity.songList, AppConfig.songs);
        assertEquals(0, AppConfig.playPos);
        assertEquals("action.ACTION_PLAY", shadowOf(activity).getNextStartedService().getAction());
    }

    @Test
    public void categoryAlbumsAndAllSongs() throws Exception {
        String categories = RuntimeEnvironment.getApplication().getString(R.string.categories);
        AlbumsByCatActivity activity = launch(AlbumsByCatActivity.class, categories, "1", "Calm");
        waitFor(() -> activity.adapter != null);
        List<String> names = new ArrayList<>();
        for (EqualizerEvent album : activity.albumList) {
            names.add(album.name);
        }
        assertEquals(List.of("First Light", "Still Water"), names);

        // The all songs button passes on the category type and id, so the song screen loads the
        // whole category rather than one album.
        activity.findViewById(R.id.tv_all_songs).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioByIDActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(categories, next.getStringExtra("type"));
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void newsListOpensArticle() throws Exception {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        waitFor(() -> activity.newsAdapter != null);
        assertEquals(3, activity.newsList.size());
        assertEquals("Catalogue update", activity.newsList.get(0).title);

        // Clicking inside the first child needs the list to be laid out already, which setup and
        // the polling above have done.
        activity.recyclerView.getChildAt(0).findViewById(R.id.ll_news).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://app.example/news/1.html", next.getStringExtra("URL"));
    }

    @Test
    public void notificationIsRemoved() throws Exception {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitFor(() -> activity.adapter != null);
        assertEquals(1, activity.items.size());
        assertEquals("Welcome", activity.items.get(0).title);

        // The holder is kept so that the same close button can be clicked again after its row is
        // gone.
        NotificationViewHolder row = (NotificationViewHolder) activity.recyclerView
                .getChildViewHolder(activity.recyclerView.getChildAt(0));
        row.closeContainer.performClick();
        // Removal completes asynchronously, so the test polls until the list is empty before
        // asserting.
        waitFor(activity.items::isEmpty);
        assertTrue(activity.items.isEmpty());
        // A second tap on the row as it leaves finds no notification to remove.
        row.closeContainer.performClick();
        assertTrue(activity.items.isEmpty());
    }
}
