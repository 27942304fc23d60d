/*
 * Exercises song actions against the local ApiServer with a signed-in user: lists, ratings and
 * comments, playlists, the song sheet's external actions, feedback and suggestion forms, and web
 * pages. Server replies arrive on background threads, so the tests poll with ListsTest.waitFor
 * until an adapter, a list size or a dialog state changes before they assert. Dialogs are reached
 * in order through ShadowDialog.getLatestDialog, so each step must open its dialog before the next
 * lookup. The shared static song queue in AppConfig links screens, which is why the setup empties
 * it.
 */
package lantevik.tamilaudiopro.activity;

import static lantevik.tamilaudiopro.activity.ListsTest.waitFor;
import static lantevik.tamilaudiopro.activity.SettingsTest.laidOutWidth;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.adapter.OnlineSongViewHolder;
import app.model.Song;
import app.prefs.AppPreferences;
import config.AppConfig;
import keystore.AndroidKeyStoreProvider;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SongActionsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // The server and the keystore provider must be ready before any activity is built, since
        // activities request data and read stored login details as soon as they are set up.
        ApiServer.start();
        AndroidKeyStoreProvider.install();
        AppPreferences preferences = new AppPreferences(app);
        preferences.setLoginDetails("1", "Alex Demo", "5550101", "secret1", "alex@example.com", "", "", false, "", "Normal");
        // Login details for user id 1 are stored and the session is marked logged in, so screens
        // that need an account send that user's requests.
        preferences.setLoggedIn(true);
        // The queue is static and outlives a single test in the same process, so it is emptied to
        // keep songs from earlier tests out.
        AppConfig.songs.clear();
    }

    private static AudioByIDActivity songsOf(Intent intent) throws InterruptedException {
        AudioByIDActivity activity = Robolectric.buildActivity(AudioByIDActivity.class, intent).setup().get();
        // Blocks until the activity's adapter is set, which the tests treat as the song list
        // having loaded.
        waitFor(() -> activity.adapter != null);
        return activity;
    }

    @Test
    public void drawerListsTheUsersFavourites() throws Exception {
        MainActivity main = ListsTest.main();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_fav, 0);
        // Robolectric only records the intent started by the favourites item, so that intent is
        // used to build the list activity here.
        AudioByIDActivity activity = songsOf(shadowOf(main).getNextStartedActivity());
        List<String> ids = new ArrayList<>();
        for (Object song : activity.songList) {
            ids.add(((Song) song).id);
        }
        // User 1's favourites are expected to be songs 1 and 2, in this order.
        assertEquals(List.of("1", "2"), ids);
    }

    @Test
    public void ratingASongReloadsItsComments() throws Exception {
        // Overwrites the stored login with user id 9 before anything loads, so the rating below is
        // posted as user 9 rather than user 1.
        new AppPreferences(app).setLoginDetails("9", "Kai Guest", "5550109", "secret9", "kai@example.com", "", "", false, "", "Normal");
        AudioByIDActivity songs = songsOf(new Intent(app, AudioByIDActivity.class)
                .putExtra("type", app.getString(R.string.albums)).putExtra("id", "1").putExtra("name", "First Light"));
        // CommentActivity is started without extras, so the album's songs are put into the shared
        // queue before it is built.
        AppConfig.songs.addAll(songs.songList);
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class).setup().get();
        waitFor(() -> activity.adapter != null);
        // The count is taken first because the check is relative: the reload must add exactly one
        // comment.
        int before = activity.comments.size();

        activity.findViewById(R.id.ll_btn_rating_send).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        // Song 1 holds ratings 4 and 5, so another 4 leaves a fractional average such as 4.3.
        ((RatingBar) rating.findViewById(R.id.rb_rating)).setRating(4);
        ((EditText) rating.findViewById(R.id.et_rating_message)).setText("Fine tune");
        rating.findViewById(R.id.tv_rating_submit).performClick();
        waitFor(() -> activity.comments.size() > before);
        assertEquals(before + 1, activity.comments.size());
    }

    @Test
    public void songSheetAddsTheSongToANewPlaylist() throws Exception {
        AudioByIDActivity activity = songsOf(new Intent(app, AudioByIDActivity.class)
                .putExtra("type", app.getString(R.string.albums)).putExtra("id", "1").putExtra("name", "First Light"));
        // The first visible row's view holder gives access to its option button.
        OnlineSongViewHolder row = (OnlineSongViewHolder) activity.recyclerView.getChildViewHolder(activity.recyclerView.getChildAt(0));
        row.optionButton.performClick();
        // The option button opens the song sheet, and its add-song row opens the playlist dialog,
        // which becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_add_song).performClick();

        Dialog playlists = ShadowDialog.getLatestDialog();
        ((EditText) playlists.findViewById(R.id.et_playlist_name)).setText("Road");
        playlists.findViewById(R.id.btn_add_playlist).performClick();
        RecyclerView list = playlists.findViewById(R.id.rv_playlist_dialog);
        // Idling lets the dialog's RecyclerView lay out the newly added playlist, so its row
        // exists as the first child.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Road", ((TextView) list.getChildAt(0).findViewById(R.id.textView_playlist_dialog)).getText().toString());
        list.getChildAt(0).performClick();
        // Tapping the new playlist adds the song, and the playlist_added text is expected as the
        // latest toast.
        assertEquals(app.getString(R.string.playlist_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchOnAVideoAppThatCannotSearchKeepsTheList() throws Exception {
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        // A video app's package is installed with no activities, and checkActivities(true) makes
        // Robolectric throw when a started intent resolves to nothing. The sheet's search action
        // therefore has no app to hand off to.
        shadowOf(app.getPackageManager()).installPackage(youtube);
        shadowOf(app).checkActivities(true);
        AudioByIDActivity activity = songsOf(new Intent(app, AudioByIDActivity.class)
                .putExtra("type", app.getString(R.string.albums)).putExtra("id", "1").putExtra("name", "First Light"));
        ((OnlineSongViewHolder) activity.recyclerView.getChildViewHolder(activity.recyclerView.getChildAt(0))).optionButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_sheet_youtube).performClick();
        // The sheet is expected to close. The test reaching this line also shows the failed
        // hand-off didn't crash the list screen.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void reportFromNowPlayingIsSent() throws Exception {
        MainActivity activity = ListsTest.main();
        // The test waits until the main screen's load has filled the shared queue, then opens the
        // more sheet.
        waitFor(() -> !AppConfig.songs.isEmpty());
        activity.showMoreSheet();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_np_feedback).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // The same width check as in SettingsTest: the submit button must get room when the dialog
        // is laid out 1000 px wide.
        assertTrue(laidOutWidth(report, R.id.tv_submit) > 0);
        ((EditText) report.findViewById(R.id.et_messages)).setText("Sound stops");
        report.findViewById(R.id.tv_submit).performClick();
        // The report is sent in the background, and the dialog closes once it finishes. Only then
        // is the latest toast checked.
        waitFor(() -> !report.isShowing());
        assertEquals("Thanks, your report was sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void suggestionWithImageIsSent() throws Exception {
        // With the media-images permission granted, the image tap goes to the picker instead of
        // asking for permission.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        activity.titleInput.setText("Lyrics");
        activity.descriptionInput.setText("Show lyrics");
        activity.imageView.performClick();
        File image = new File(app.getCacheDir(), "pick.png");
        // Answers the picker intent the activity started with RESULT_OK and a file Uri, as if the
        // user had chosen pick.png from the cache directory.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        // Written after the pick: Robolectric cannot decode the preview without opening java.io.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        activity.findViewById(R.id.btn_submit).performClick();
        // The form clearing its title marks a successful submission, and the description must be
        // empty as well.
        waitFor(() -> activity.titleInput.getText().length() == 0);
        assertEquals("", activity.descriptionInput.getText().toString());
    }

    @Test
    public void aboutUsOpensTheWebsiteAndWebPagesLoad() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.ll_website).performClick();
        // Robolectric records the website intent instead of opening a browser, so only its VIEW
        // action is checked.
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());

        Intent page = new Intent(app, WebActivity.class).putExtra("web_url", "https://app.example/terms")
                .putExtra("page_title", "Terms");
        // WebActivity takes its address and title from the web_url and page_title extras.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        assertEquals("Terms", ((TextView) web.findViewById(R.id.tv_web_title)).getText().toString());
        assertEquals("https://app.example/terms", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        Intent article = new Intent(app, NewsWebActivity.class).putExtra("URL", "https://app.example/news/1.html");
        // NewsWebActivity takes its address from the URL extra and loads it into its WebView.
        NewsWebActivity news = Robolectric.buildActivity(NewsWebActivity.class, article).setup().get();
        assertEquals("https://app.example/news/1.html", shadowOf((WebView) news.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
