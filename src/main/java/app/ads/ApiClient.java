/*
 * Gives each screen one helper built around a Context: server requests built against the
 * server_url resource, connectivity checks, the interstitial gate, sign-in and logout, an image
 * path lookup, the add-to-playlist dialog, download queuing, and share or store intents. The gate
 * either calls adCallback itself or passes this client to a network-specific listener, and
 * adCallback forwards to the optional ClickListener. A screen that wants its action to resume
 * after the gate must therefore pass a listener. Ad display casts context to Activity, and other
 * launches add FLAG_ACTIVITY_NEW_TASK when it is not one, so the kind of Context passed matters.
 * Each instance opens its own DatabaseHelper when it is constructed.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.emoji2.text.ZenvovelInterstitial;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.ArrayList;

import app.adapter.SongListAdapter;
import app.interfaces.ClickListener;
import app.listener.AdapterCallback;
import app.media.player.MediaFactoryHelper;
import app.model.MediaEvent;
import app.model.Song;
import app.network.ApiRequest;
import app.prefs.AppPreferences;
import config.AppConfig;
import interstitial.AdmobInterstitial;
import lantevik.tamilaudiopro.activity.DownloadService;
import lantevik.tamilaudiopro.activity.PlayerService;
import lantevik.tamilaudiopro.activity.SignInActivity;

/**
 * The screens' helper: builds server requests, checks the network, gates actions behind
 * interstitials, shows the login prompt and the add-to-playlist dialog, starts downloads and shares.
 */
public class ApiClient {

    // Called when an interstitial is closed or could not be shown; the action then goes on.
    public interface AdCallback {
        /**
         * When no ad is shown, showInterAd passes its own position and placement back here
         * unchanged, so the receiver can tell which item and screen to resume.
         */
        void onAdFinished(int position, String placement);
    }

    public final Context context;
    public final ClickListener listener;
    /**
     * Built in the constructor to forward to listener; with a null listener, whatever follows the
     * gate does nothing.
     */
    public final AdCallback adCallback;
    public final DatabaseHelper playlistRepository;

    public ApiClient(Context context) {
        // With no listener the helpers all work, but showInterAd's continuation has nowhere to go.
        this(context, null);
    }

    public ApiClient(Context context, ClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.adCallback = (position, placement) -> {
            // This null check is what makes the one-argument constructor usable.
            if (this.listener != null) {
                this.listener.onItemClick(position, placement);
            }
        };
        // Every ApiClient gets its own helper over the same music.db file, and that helper opens
        // the database writable as it is built.
        this.playlistRepository = new DatabaseHelper(context);
    }

    /**
     * The one request builder: slot 0 is the action, the others as in the callers; the request is
     * sent to the server_url setting.
     */
    public ApiRequest getApiRequest(String method, int page, String id, String extra, String search,
                                    String description, String userId, String name, String email,
                                    String phone, String gender, String password, String authId,
                                    String type, File image) {
        // The resource string is read on every call. All fifteen parameters go through in order,
        // so callers fill the slots an action doesn't use with "", 0 or null, as deleteAccount in
        // DialogClickListener does.
        return new ApiRequest(context.getString(R.string.server_url), method, page, id, extra, search,
                description, userId, name, email, phone, gender, password, authId, type, image);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when the system service is missing or no active network is reported; a
        // network that exists but is not connected also gives false.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Interstitial gate before an item opens: with ads and interstitials on and an interstitial of
     * the chosen network loaded, it is shown and its callback goes on after it closes; otherwise
     * the callback runs at once.
     */
    public void showInterAd(int position, String placement) {
        // Both global flags must be on. When they are off, or the chosen network has nothing
        // ready, control falls through to the callback at the end.
        if (AppConfig.isAdsEnabled && AppConfig.isInterstitialEnabled) {
            // The AdMob branch needs the shared static ad to be non-null. The dismiss callback is
            // installed before show and is given a new AdmobInterstitial on the application
            // context plus position and placement.
            if (AppConfig.adNetwork.equals("admob") && AdmobInterstitial.interstitialAd != null) {
                AdmobInterstitial.interstitialAd.setFullScreenContentCallback(new AdmobDismissCallback(this,
                        new AdmobInterstitial(context.getApplicationContext()), position, placement));
                // The cast requires context to be an Activity. Each branch returns so that the
                // immediate callback below does not also run.
                AdmobInterstitial.interstitialAd.show((Activity) context);
                return;
            } else if (AppConfig.adNetwork.equals("unity") && MediaFactoryHelper.enabled) {
                UnityAds.show((Activity) context, AppConfig.unityPlacementId,
                        new UnityShowListener(this, new MediaFactoryHelper(), position, placement));
                return;
            } else if (AppConfig.adNetwork.equals("zenvovel") && ZenvovelInterstitial.interstitialAd != null && ZenvovelInterstitial.interstitialAd.isLoaded()) {
                ZenvovelInterstitial.interstitialAd.setListener(new ZenvovelInterstitialListener(this, new ZenvovelInterstitial(context), position, placement));
                ZenvovelInterstitial.interstitialAd.show((Activity) context);
                return;
            }
        }
        // Reached when ads are off, when adNetwork matches none of the three names, or when that
        // network's ad isn't ready, so the action goes on at once.
        adCallback.onAdFinished(position, placement);
    }

    // Banner slot: with no ad to show it stays as it is.
    public void showBannerAd(View adView, String placement) {
    }

    /**
     * The result depends only on the two global flags. Boolean.TRUE.equals counts a null flag as
     * off, and context and placement don't change the outcome.
     */
    public static boolean isAdEnabled(Context context, String placement) {
        return Boolean.TRUE.equals(AppConfig.isAdsEnabled) && Boolean.TRUE.equals(AppConfig.nativeAdEnabled);
    }

    /**
     * Only the positive button leads on to openLogin; cancel just closes the dialog.
     */
    public void showLoginPrompt() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.login)
                .setMessage(R.string.error_cannot_use_features)
                .setPositiveButton(R.string.login, (dialog, which) -> openLogin())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Marks the launch with from=app. The new-task flag is added only for a non-Activity context,
     * because starting an activity from such a context without it throws.
     */
    public void openLogin() {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("from", "app");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // Logs the user out and opens the sign-in screen.
    public void logout() {
        AppPreferences preferences = new AppPreferences(context);
        // Clears the logged-in flag before sign-in opens, so the next clickLogin sees a logged-out
        // user.
        preferences.setLoggedIn(false);
        openLogin();
        // The current screen finishes after sign-in has been started, so going back from sign-in
        // does not return to it; a non-Activity context closes nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    // The drawer's login item: logs out when logged in, otherwise opens sign-in.
    public void clickLogin() {
        if (new AppPreferences(context).isLogged()) {
            logout();
        } else {
            openLogin();
        }
    }

    /**
     * Resolves a picked image to a path. It uses the MediaStore DATA column when the provider
     * returns a non-null value and otherwise the Uri's own path; query errors are printed and end
     * in the same fallback.
     */
    public String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every exit, including the early return inside
        // it.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(projection[0]);
                // getColumnIndex gives -1 when the provider has no such column, which the index
                // check guards against.
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getPath();
    }

    /**
     * Dialog listing the user's playlists (online or offline): a tap adds the song to that playlist,
     * the name field creates a new one.
     */
    public void addToPlaylist(Song song, boolean isOnline) {
        // The same playlists list is given to the adapter, the tap handler and
        // PlaylistSubmitListener.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_add_playlist);
        ArrayList<MediaEvent> playlists = playlistRepository.getPlaylists(isOnline);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_playlist_dialog);
        TextView emptyView = dialog.findViewById(R.id.tv_empty_playlist_dialog);
        EditText nameInput = dialog.findViewById(R.id.et_playlist_name);
        Button addButton = dialog.findViewById(R.id.btn_add_playlist);

        AdapterCallback onPick = new AdapterCallback() {
            @Override
            public void onClick(int position) {
                // addSong skips the insert when the song is already in that playlist, but the
                // toast and dismiss run either way.
                String playlistId = playlists.get(position).id;
                playlistRepository.addSong(song, playlistId, isOnline);
                Toast.makeText(context, context.getString(R.string.playlist_added), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        };
        SongListAdapter adapter = new SongListAdapter(playlists, onPick);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Exactly one of the empty message and the list is visible; with no playlists yet, only
        // the message and the name field show.
        emptyView.setVisibility(playlists.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(playlists.isEmpty() ? View.GONE : View.VISIBLE);
        // The create button receives the name field, the list, the adapter and both views,
        // together with the online flag.
        addButton.setOnClickListener(new PlaylistSubmitListener(this, nameInput, playlists, isOnline, adapter, emptyView, recyclerView));
        dialog.show();
    }

    // Queues the song's address of the stored download quality for DownloadService, which saves it
    // under getExternalFilesDir("")/temp.
    public void download(Song song) {
        // The temp folder under the app's external files root is created on first use.
        File folder = new File(context.getExternalFilesDir(""), "temp");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The four static lists are parallel. Each call appends one entry to every list, so one
        // index describes one download.
        DownloadService.items.add(song);
        // The file name is the song id plus .mp3; for example, id 42 gives 42.mp3.
        DownloadService.fileNames.add(song.id + ".mp3");
        DownloadService.filePaths.add(folder.getAbsolutePath());
        // The stored download quality defaults to 1 when unset, and PlayerService.qualityUrl picks
        // the song's address for that level.
        DownloadService.downloadUrls.add(PlayerService.qualityUrl(song,
                ((SharedPreferences) new AppPreferences(context).sharedPreferences).getInt("download_quality", 1)));
        // The service starts only after all four lists have their new entry.
        context.startService(new Intent(context, DownloadService.class));
    }

    // Share rows: sends the song's title and address as text.
    public void shareSong(Song song, boolean fromList) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The text is the listening label, a space, the title, a line break and the url; fromList
        // does not change it.
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.listening) + " " + song.title + "\n" + song.url);
        Intent chooser = Intent.createChooser(share, context.getString(R.string.share_song));
        // The new-task flag is needed for the same reason as in openLogin.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public boolean isYoutubeAvailable() {
        try {
            // With flags 0, the lookup reports absence only through NameNotFoundException, which
            // maps to false.
            context.getPackageManager().getPackageInfo("com.google.android.youtube", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // About-us rows, told apart by their label.
    public void handleClick(int position, String label) {
        // Labels are compared with strings of the current locale, so a label that matches none of
        // them falls to the last branch.
        String packageName = context.getPackageName();
        Intent intent;
        if (label.equals(context.getString(R.string.share))) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)
                    + "\nhttps://play.google.com/store/apps/details?id=" + packageName);
        } else if (label.equals(context.getString(R.string.rate_the_app))) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        } else if (label.equals(context.getString(R.string.contact))
                || label.equals(context.getString(R.string.email))) {
            // A mailto: with no address lets the user choose the recipient; the subject is the app
            // name.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        } else if (label.equals(context.getString(R.string.website))) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/"));
        } else {
            // Any other label opens a store search by publisher, using app_name as the name.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + context.getString(R.string.app_name)));
        }
        // Every branch sets intent, so one launch path serves them all, and a missing handler app
        // gives a toast instead of a crash.
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.error_no_data_found), Toast.LENGTH_SHORT).show();
        }
    }
}
