/*
 * Instances serve as callbacks of many unrelated kinds, from task latches and App Check URIs to
 * drawer navigation, album paging and song ratings. Each method casts target to the type its
 * callers pair with the mode, so a method works only on an instance built for it and fails at the
 * cast otherwise. Several handlers read and write the static play queue in AppConfig (songs,
 * playPos, addedFrom), which changes what the player screens see. Constructors with fixed argument
 * types set the matching mode themselves and build a fresh target where one is needed.
 */
package app.callback2;

import app.bridge.LogUtil;
import app.adapter.MyPlaylistViewHolder;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.protobuf.y0_2;
import com.sgpc.live.R;

import app.music.list.CollectionListFragment;
import app.music.list.AlbumsFragment;
import app.music.list.SearchTabFragment;
import app.music.list.ArtistTabFragment;
import app.music.list.CategoryListFragment;
import app.music.list.RecentSongsFragment;

import app.ads.ApiClient;
import app.adapter.HomeAlbumAdapter;
import app.callback.AlbumsByCatListener;
import app.callback.CallbackHandler;
import app.callback.DialogDismissListener;

import app.music.home.DashboardFragment;
import download.DownloadsFragment;
import app.home.DialogFlags;

import ui.DisplayListener;

import model.EqualizerEvent;
import app.model.MediaEvent;
import app.model.Song;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import lantevik.tamilaudiopro.activity.AlbumsByCatActivity;
import lantevik.tamilaudiopro.activity.AudioByDBPlaylistActivity;
import lantevik.tamilaudiopro.activity.AudioByIDActivity;
import lantevik.tamilaudiopro.activity.DriveModeActivity;
import lantevik.tamilaudiopro.activity.MainActivity;
import lantevik.tamilaudiopro.activity.NSoftsPlayerActivity;
import lantevik.tamilaudiopro.activity.NewsActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;
import lantevik.tamilaudiopro.activity.OfflinePlaylistAddActivity;
import lantevik.tamilaudiopro.activity.ProfileActivity;
import lantevik.tamilaudiopro.activity.SelectSongActivity;
import lantevik.tamilaudiopro.activity.SettingActivity;
import lantevik.tamilaudiopro.activity.SuggestionActivity;

import menu.DrawerEvent;
import menu.PlayerControls;
import app.util.RecyclerViewUtils;

import mediation.AdHelper;

import config.AppConfig;
import app.permission.PermissionRequester;
import display.TabResources;
import tcf.BitBuffer;
import tcf.TcfFields;
import analytics.EventTracker;
import anim.ViewAnimator;
import display.SettingsHolder;
import display.ValueListener;
import deeplink.ContentListener;
import tcf.ConsentListener;
import settings.SettingsListener;
import network.ProtocolSpec;
import app.listener.AlbumListener;
import app.listener.AdapterCallback;
import app.listener.ItemListener;
import ui.listeners.PlayerCallback;
import app.tasks.FailureListener;
import app.tasks.SuccessListener;
import impression.ImpressionTimer;
import events.ImpressionCallback;
import recaptcha.AppCheckConfig;
import adconfig.AdRequestConfig;
import adbundle.AdBundle;
import lists.ListWrapper;
import rewarded.RewardHolder;
import rewards.RewardHolder2;

/**
 * Callback shared by several screens and helpers; {@code mode} picks the behaviour
 * and {@code target} holds the object it acts on.
 */
public final class ItemCallback implements PlayerControls, SuccessListener, FailureListener, Continuation, ValueListener, OnUserEarnedRewardListener, ContentListener, ConsentListener, DisplayListener, SettingsListener, AlbumListener, AdapterCallback, ItemListener, PlayerCallback {

    /**
     * Selects the branch in size2, onUserEarnedReward, apply, toString, onStart, onClick and
     * onEmpty; methods without a switch ignore it and rely only on the runtime type of target.
     */
    public int mode;
    /**
     * The object acted on; its runtime type must match the cast made by whichever method is
     * called, and it is null for mode 10 and after the RecyclerViewUtils constructor.
     */
    public Object target;

    /**
     * General constructor; the caller must pair the mode with a target of the type that mode's
     * methods cast to.
     */
    public ItemCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Counts entries by mode: mode 11 defers to the target's own size(), mode 20 counts name/value
     * pairs, so a 6-element array gives 3 and a 7-element one also gives 3 because integer
     * division drops the last unpaired name, and every other mode treats target as an ArrayList.
     */
    public final int size2() {
        return switch (mode) {
            case 11 -> ((com.google.protobuf.j_2) target).size();
            case 20 -> ((String[]) target).length / 2;
            default -> ((ArrayList) target).size();
        };
    }

    /**
     * Success and failure both release the latch in target, so a thread waiting on it resumes
     * either way; the result itself is not passed on. With the count of 1 set by the int
     * constructor, one call of either method is enough.
     */
    @Override
    public void onSuccess(Object o) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Counting down here as well keeps a waiting thread from blocking forever when the task fails.
     */
    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Continuation that adds an App Check token to the URI in target; encodedFragment replaces any
     * fragment the URI already had rather than appending to it.
     */
    @Override
    public Object then(Task task) {
        Uri uri = (Uri) target;
        AppCheckConfig config = RecaptchaActivity.e;
        Uri.Builder builder = uri.buildUpon();
        // The token goes in the URI's fragment as fac=<token>. If there is no token, the URI is
        // rebuilt with no changes and returned.
        if (task.isSuccessful()) {
            // Uri.encode escapes characters such as '=' and '&' that may appear in the token, so
            // the fragment keeps a single key=value form.
            return builder.encodedFragment("fac=" + Uri.encode(((AppCheckTokenResult) task.getResult()).getToken())).build();
        }
        Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
        return builder.build();
    }

    /**
     * Forwards the reward to the holder's rewardedAdCallback without the RewardItem, so its amount
     * and type are dropped; mode 14 expects a RewardHolder2 target and every other mode a
     * RewardHolder.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (mode) {
            case 14 -> ((RewardHolder2) target).rewardedAdCallback.onUserEarnedReward();
            default -> ((RewardHolder) target).rewardedAdCallback.onUserEarnedReward();
        }
    }

    /**
     * Each of these setters writes one field of the SettingsHolder target, which the (int, int)
     * constructor creates for every mode other than 10, 13 and 17.
     */
    public void setOffset(Integer offset) {
        ((SettingsHolder) target).offset = offset;
    }

    public void setSize(Integer size) {
        ((SettingsHolder) target).size = size;
    }

    public void setHeight(Integer height) {
        ((SettingsHolder) target).height = height;
    }

    public void setWidth(Integer width) {
        ((SettingsHolder) target).width = width;
    }

    public void setLimit(Integer limit) {
        ((SettingsHolder) target).limit = limit;
    }

    public void setCount(Integer count) {
        ((SettingsHolder) target).count = count;
    }

    public void setRatio(Float ratio) {
        ((SettingsHolder) target).ratio = ratio;
    }

    public void setScale(Float scale) {
        ((SettingsHolder) target).scale = scale;
    }

    public void setPaused(Boolean paused) {
        ((SettingsHolder) target).paused = paused;
    }

    public void setPlaying(Boolean playing) {
        ((SettingsHolder) target).playing = playing;
    }

    public void setShuffled(Boolean shuffled) {
        ((SettingsHolder) target).shuffled = shuffled;
    }

    /**
     * Maps the spec's scheme to a default port: ordinal 0 gives 443, ordinal 1 gives 80, and any
     * other ordinal throws an AssertionError naming the scheme, since no port is defined for it.
     */
    @Override
    public int getPort() {
        int scheme = ((ProtocolSpec) target).scheme;
        return switch (TabResources.ordinal(scheme)) {
            case 0 -> 443;
            case 1 -> 80;
            default ->
                    throw new AssertionError(TabResources.name(scheme).concat(" not handled"));
        };
    }

    /**
     * Only status 2 logs a deeplinkSuccess event, with no parameters; every other status is
     * ignored.
     */
    @Override
    public void onStatusChanged(int newStatus) {
        if (newStatus == 2) {
            ((EventTracker) target).logEvent("deeplinkSuccess", null);
        }
    }

    /**
     * Schedules on the target Handler by absolute uptime instead of a relative delay: with
     * uptimeMillis at 10000 and a delay of 500 the runnable runs at uptime 10500, and time the
     * device spends in deep sleep does not count toward it.
     */
    public void postDelayed(Runnable runnable, long delay) {
        ((Handler) target).postAtTime(runnable, SystemClock.uptimeMillis() + delay);
    }

    /**
     * A view without a parent keeps its visibility, yet the animator state is reset to 0 in both
     * cases.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((ViewAnimator) target).setState(0);
    }

    /**
     * Fires the impression only when the timer's host has both a message and a listener; the
     * message's metadata name is logged first, and the listener must be an ImpressionCallback or
     * the cast fails.
     */
    @Override
    public void onFinish() {
        if (((ImpressionTimer) target).host.message != null && ((ImpressionTimer) target).host.listener != null) {
            LogUtil.log("Impression timer onFinish for: " + (String) ((ImpressionTimer) target).host.message.metadata.name);
            ((ImpressionCallback) ((ImpressionTimer) target).host.listener).onImpression();
        }
    }

    /**
     * Two uses share this method: mode 18 measures a bit section of a TCF string held in the
     * BitBuffer argument, and every other mode sorts the given list in place with the target
     * Comparator and returns that same list.
     */
    @Override
    public Object apply(Object list) {

        return switch (mode) {
            case 18 -> {
                // Size of the publisher restrictions section
                BitBuffer bitBuffer = (BitBuffer) list;
                // The section's start bit comes from the target field, and the value read there is
                // the number of restrictions that follow.
                int bitstringStart = ((TcfFields) target).getOffset(bitBuffer);
                int numPubRestrictions = bitBuffer.readInt(bitstringStart);
                // position starts just past the count field, at start plus that field's length.
                int position = TcfFields.CORE_NUM_PUB_RESTRICTION.getLength(bitBuffer) + bitstringStart;
                // Each restriction adds the lengths of its purpose-id and restriction-type fields
                // and then of its range entries, which LogUtil.rangeLength measures from the
                // current position. For example, start 100, a 12-bit count, one restriction of 6 +
                // 2 bits and a 30-bit range give position 150.
                for (int i = 0; i < numPubRestrictions; i++) {
                    int purposeId = TcfFields.PURPOSE_ID.getLength(bitBuffer);
                    position += purposeId;
                    int restrictionType = TcfFields.RESTRICTION_TYPE.getLength(bitBuffer);
                    position += restrictionType;
                    int numEntries = LogUtil.rangeLength(bitBuffer, position);
                    position += numEntries;
                }
                // Returns the length in bits rather than the end position, so the example above
                // yields 150 - 100 = 50.
                yield position - bitstringStart;
            }
            default -> {
                // Collections.sort is stable, so items the comparator ranks equal keep their
                // order; the list must support set, or sorting throws
                // UnsupportedOperationException.
                List items = (List) list;
                Collections.sort(items, (Comparator) target);
                yield items;
            }
        };
    }

    /**
     * Copies the wrapper's entries into a new String array read as name, value, name, value; later
     * changes to the wrapper's list are not seen here.
     */
    public ItemCallback(ListWrapper list) {
        this.mode = 20;
        this.target = list.entries.toArray(new String[list.entries.size()]);
    }

    public ItemCallback(ListWrapper list, int i) {
        this(list);
    }

    // Lists the stored name/value pairs as "name: value" lines
    @Override
    public String toString() {
        // Other modes fall back to Object's class-name-and-hash text.
        if (mode != 20) return super.toString();

        final StringBuilder sb = new StringBuilder();
        int length = size2();
        for (int i = 0; i < length; i++) {
            int nameIndex = i * 2;
            String name = null;
            // For the array {"a","1","b","2"} the loop yields "a: 1\nb: 2\n"; a null entry is
            // printed as the text null by StringBuilder.
            if (nameIndex >= 0 && nameIndex < ((String[]) target).length) {
                name = ((String[]) target)[nameIndex];
            }
            sb.append(name).append(": ");
            int valueIndex = nameIndex + 1;
            String value = null;
            if (valueIndex >= 0 && valueIndex < ((String[]) target).length) {
                value = ((String[]) target)[valueIndex];
            }
            sb.append(value).append("\n");
        }
        return sb.toString();
    }

    /**
     * Mode 22 starts with an empty ArrayList of initial capacity 2, which size2's default branch
     * counts.
     */
    public ItemCallback(Object callback) {
        this.mode = 22;
        this.target = new ArrayList<>(2);
    }

    public ItemCallback(RecyclerViewUtils presenter) {
        mode = 3;
    }

    /**
     * Mode 4 wraps a fresh latch with count 1, which the first onSuccess or onFailure call opens.
     */
    public ItemCallback(int i) {
        mode = 4;
        target = new CountDownLatch(1);
    }

    /**
     * Mode 12 bundles the ad request config with a new AdHelper; the helper and the bundle both
     * hold the same view holder.
     */
    public ItemCallback(AdRequestConfig requestConfig, MyPlaylistViewHolder holder) {
        mode = 12;
        AdBundle bundle = new AdBundle();
        AdHelper helper = new AdHelper();
        helper.holder = holder;
        bundle.helper = helper;
        bundle.holder = holder;
        bundle.config = requestConfig;
        target = bundle;
    }

    /**
     * The first argument becomes the mode and picks what target starts as: nothing for 10, a
     * ConcurrentHashMap for 13, a main-thread Handler for 17, and for any other value a new
     * SettingsHolder, which the setters above need.
     */
    public ItemCallback(int i, int i1) {
        mode = i;
        if (i == 10) {
            target = null;
        } else if (i == 13) {
            target = new ConcurrentHashMap<>();
        } else if (i == 17) {
            // Binding to the main looper makes postDelayed run its runnables on the UI thread.
            target = new Handler(Looper.getMainLooper());
        } else {
            target = new SettingsHolder();
        }
    }

    /**
     * Default instance: mode 6 with the ComponentDiscoveryService class object as target.
     */
    public ItemCallback() {
        this(ComponentDiscoveryService.class, 6);
    }

    /**
     * Mode 19 with the spec as target, the type getPort casts to.
     */
    public ItemCallback(ProtocolSpec spec) {
        this(spec, 19);
    }

    @Override
    public void onStart() {
        switch (mode) {
            case 23 -> {
                // While the album list is still empty only the progress bar shows, with the empty
                // layout and the list hidden; when albums are already shown, a later page's start
                // leaves the screen as it is.
                if (((AlbumsByCatActivity) target).albumList.isEmpty()) {
                    ((AlbumsByCatActivity) target).emptyLayout.setVisibility(View.GONE);
                    ((AlbumsByCatActivity) target).recyclerView.setVisibility(View.GONE);
                    ((AlbumsByCatActivity) target).progressBar.setVisibility(View.VISIBLE);
                }
            }
            // Every other mode flips the favourite mark in drive mode by passing the opposite of
            // the current song's flag, read from AppConfig.songs at playPos, so playPos must be a
            // valid index.
            default -> ((DriveModeActivity) target).changeFav(
                    !((Song) AppConfig.songs.get(AppConfig.playPos)).isFavourite
            );
        }
    }

    /**
     * Returns true in every mode, so this listener is never switched off.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * The ViewPager's current item is used as the index into AppConfig.songs, so pages and queue
     * must be in the same order; totalRate is stored as given, while a null averageRating stays
     * null.
     */
    @Override
    public void updateRating(String totalRate, String averageRating) {
        ((Song) AppConfig.songs.get(
                ((NSoftsPlayerActivity) target).viewPager.getCurrentItem()
        )).totalRate = String.valueOf(totalRate);
        ((Song) AppConfig.songs.get(
                ((NSoftsPlayerActivity) target).viewPager.getCurrentItem()
        )).averageRating = averageRating;
    }

    /**
     * Cancelling needs no action in any mode.
     */
    @Override
    public void onCancel() {
    }

    // PlayerCallback: no mode reacts to player updates.
    @Override
    public void notifyPlayerInfo(String status, String title, String id, int pos, String imgB, String url) {
    }

    @Override
    public void notifyStatus(String status, String message) {
    }

    @Override
    public void notifyClosed() {
    }

    /**
     * Server flags arrive as strings: success "1" with verifyStatus "1" stores the rating and
     * totals on the current song and moves the rating bar, success "1" with any other status only
     * shows the server message, and any other success shows the not-connected error. success and
     * verifyStatus must not be null, since equals is called on them.
     */
    @Override
    public void onRatingResult(String success, String verifyStatus, String message, int rating, String totalRate, String averageRating) {
        if (success.equals("1")) {
            if (verifyStatus.equals("1")) {
                // Any failure while updating, such as a current item beyond the queue, is printed
                // and swallowed, and the toast below still shows.
                try {
                    ((Song) AppConfig.songs.get(
                            ((NSoftsPlayerActivity) target).viewPager.getCurrentItem()
                    )).userRating = String.valueOf(rating);
                    ((Song) AppConfig.songs.get(
                            ((NSoftsPlayerActivity) target).viewPager.getCurrentItem()
                    )).totalRate = String.valueOf(totalRate);
                    ((Song) AppConfig.songs.get(
                            ((NSoftsPlayerActivity) target).viewPager.getCurrentItem()
                    )).averageRating = String.valueOf(averageRating);
                    ((NSoftsPlayerActivity) target).ratingBar.setRating(rating);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Toast.makeText(((NSoftsPlayerActivity) target), message, Toast.LENGTH_SHORT).show();
        } else {
            String res = ((NSoftsPlayerActivity) target).getString(R.string.error_server_not_connected);
            Toast.makeText(((NSoftsPlayerActivity) target), res, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Modes 24 and 25 start playback from a tapped song in a playlist or ID list; every other mode
     * opens song selection for the tapped offline playlist.
     */
    @Override
    public void onClick(int position) {
        switch (mode) {
            case 24 -> {
                AppConfig.isOnline = true;
                // The shared queue is replaced only when it came from another source: if addedFrom
                // already matches, the queue is reused, only playPos moves and queueChanged is
                // left as it was. AppConfig.addedFrom must not be null here.
                if (!AppConfig.addedFrom.equals(((AudioByDBPlaylistActivity) target).addedFrom)) {
                    AppConfig.songs.clear();
                    AppConfig.songs.addAll(((AudioByDBPlaylistActivity) target).songList);
                    AppConfig.addedFrom = ((AudioByDBPlaylistActivity) target).addedFrom;
                    AppConfig.queueChanged = true;
                }
                // playPos is set before the interstitial call, which receives the same position.
                AppConfig.playPos = position;
                ((AudioByDBPlaylistActivity) target).playerHelper.showInterAd(position, "");
            }
            case 25 -> {
                AppConfig.isOnline = true;
                if (!AppConfig.addedFrom.equals(((AudioByIDActivity) target).addedFrom)) {
                    AppConfig.songs.clear();
                    AppConfig.songs.addAll(((AudioByIDActivity) target).songList);
                    AppConfig.addedFrom = ((AudioByIDActivity) target).addedFrom;
                    AppConfig.queueChanged = true;
                }
                AppConfig.playPos = position;
                ((AudioByIDActivity) target).playerHelper.showInterAd(position, "");
            }
            default -> {
                // The playlist id, the localized playlist label and the tapped playlist's id go to
                // SelectSongActivity as extras; position must be a valid index into playlists.
                Intent intent = new Intent(((OfflinePlaylistAddActivity) target), SelectSongActivity.class);
                intent.putExtra("pid", ((OfflinePlaylistAddActivity) target).playlistId);
                intent.putExtra("type", ((OfflinePlaylistAddActivity) target).getString(R.string.playlist));
                intent.putExtra("play_id", ((MediaEvent) ((OfflinePlaylistAddActivity) target).playlists.get(position)).id);
                ((OfflinePlaylistAddActivity) target).startActivity(intent);
            }
        }
    }

    @Override
    public void onEmpty() {
        // Only mode 24 reloads its songs when the list turns out empty; other modes ignore the
        // event.
        if (mode != 24) return;
        ((AudioByDBPlaylistActivity) target).loadSongs();
    }

    /**
     * Handles the favourite toggle reply in drive mode: verifyStatus "1" marks the current song as
     * favourite, "-2" opens the invalid-user dialog and leaves the flag as it was, and any other
     * value clears it. After any successful reply the icon is redrawn from the flag and the server
     * message is shown.
     */
    @Override
    public void onResult(String success, String verifyStatus, String message) {
        if (success.equals("1")) {
            if (verifyStatus.equals("1")) {
                ((Song) AppConfig.songs.get(AppConfig.playPos)).isFavourite = true;
            } else if (verifyStatus.equals("-2")) {
                // The account is no longer valid, so explain it in a dialog
                Dialog userVerifyDialog = new Dialog((DriveModeActivity) target);
                // The title feature must be turned off before setContentView, because window
                // features cannot be requested once content has been added.
                userVerifyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                userVerifyDialog.setContentView(R.layout.dialog_verify);
                // Not cancelable, so back presses and outside taps leave it open.
                userVerifyDialog.setCancelable(false);

                TextView headerTitle = (TextView) userVerifyDialog.findViewById(R.id.tv_dialog_title);
                TextView headerMessage = (TextView) userVerifyDialog.findViewById(R.id.tv_dialog_message);
                View close = userVerifyDialog.findViewById(R.id.iv_dialog_close);
                View doneBtn = userVerifyDialog.findViewById(R.id.tv_dialog_done);

                String txt = ((DriveModeActivity) target).getString(R.string.invalid_user);
                headerTitle.setText(txt);
                headerMessage.setText(message);

                close.setOnClickListener(
                        new DialogDismissListener(userVerifyDialog, 8)
                );
                doneBtn.setOnClickListener(
                        new DialogDismissListener(userVerifyDialog,9)
                );

                // The transparent background lets the custom layout's own shape show;
                // requireNonNull throws if the dialog has no window.
                Objects.requireNonNull(userVerifyDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                userVerifyDialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                // The size is set after show(), making the dialog span the screen width with a
                // height that fits its content.
                userVerifyDialog.show();
                (userVerifyDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                ((Song) AppConfig.songs.get(AppConfig.playPos)).isFavourite = false;
            }
            ((DriveModeActivity) target).changeFav(((Song) AppConfig.songs.get(AppConfig.playPos)).isFavourite);
            Toast.makeText(((DriveModeActivity) target), message, Toast.LENGTH_SHORT).show();
        } else {
            // A failed call only shows the generic server error; the favourite flag and icon stay
            // unchanged.
            Toast.makeText(
                    ((DriveModeActivity) target),
                    ((DriveModeActivity) target).getString(R.string.error_server),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * Handles a drawer menu tap; the listener read from the NavigationView in target is used as
     * the MainActivity, and when there is none it returns false and does nothing else. Tabs
     * already active are not rebuilt, while the latest, playlist and my-playlist items replace the
     * fragment each time; these three pass 5 to updateBadges, as does downloads once granted.
     * Items that start other screens leave the badges alone. After any listener is found the
     * drawer is closed and true returned, including for ids with no branch.
     */
    @Override
    public boolean onNavigationItemSelected(DrawerEvent event, MenuItem item) {
        com.google.android.material.navigation.f_2 listener = ((NavigationView) target).k;
        if (listener == null) {
            return false;
        }
        MainActivity activity = (MainActivity) listener;
        int itemId = item.getItemId();
        if (itemId == R.id.nav_home) {
            if (!activity.homeTab.isActive()) {
                activity.showFragment(new DashboardFragment(), activity.getString(R.string.dashboard), activity.fragmentManager);
            }
            activity.updateBadges(0);
        } else if (itemId == R.id.nav_categories) {
            if (!activity.categoriesTab.isActive()) {
                activity.showFragment(new CategoryListFragment(), activity.getString(R.string.categories), activity.fragmentManager);
            }
            activity.updateBadges(1);
        } else if (itemId == R.id.nav_artist) {
            if (!activity.artistTab.isActive()) {
                activity.showFragment(new ArtistTabFragment(), activity.getString(R.string.artist), activity.fragmentManager);
            }
            activity.updateBadges(2);
        } else if (itemId == R.id.nav_albums) {
            if (!activity.albumsTab.isActive()) {
                activity.showFragment(new AlbumsFragment(), activity.getString(R.string.albums), activity.fragmentManager);
            }
            activity.updateBadges(3);
        } else if (itemId == R.id.nav_recently) {
            if (!activity.recentlyTab.isActive()) {
                activity.showFragment(new RecentSongsFragment(), activity.getString(R.string.recently), activity.fragmentManager);
            }
            activity.updateBadges(4);
        } else if (itemId == R.id.nav_latest) {
            activity.showFragment(new SearchTabFragment(), activity.getString(R.string.all_songs), activity.fragmentManager);
            activity.updateBadges(5);
        } else if (itemId == R.id.nav_playlist) {
            activity.showFragment(new CollectionListFragment(), activity.getString(R.string.playlist), activity.fragmentManager);
            activity.updateBadges(5);
        } else if (itemId == R.id.nav_myplaylist) {
            activity.showFragment(new DialogFlags(), activity.getString(R.string.myplaylist), activity.fragmentManager);
            activity.updateBadges(5);
        } else if (itemId == R.id.nav_music_library) {
            activity.startActivity(new Intent(activity, OfflineMusicActivity.class));
        } else if (itemId == R.id.nav_fav) {
            // Favourites need a logged-in user; otherwise the login flow starts in place of the
            // screen.
            if (activity.sharedPref.isLogged()) {
                Intent intent = new Intent(activity, AudioByIDActivity.class);
                intent.putExtra("type", activity.getString(R.string.favourite));
                intent.putExtra("id", "");
                intent.putExtra("name", activity.getString(R.string.favourite));
                activity.startActivity(intent);
            } else {
                activity.apiClient.clickLogin();
            }
        } else if (itemId == R.id.nav_downloads) {
            // Downloads need audio/storage read access, which depends on the Android version
            Boolean granted;
            // API 33 and above uses READ_MEDIA_AUDIO, 29 to 32 READ_EXTERNAL_STORAGE, and below 29
            // WRITE_EXTERNAL_STORAGE, which is requested only from 23 up because older versions
            // grant it at install. A check result other than 0 (PERMISSION_GRANTED) means not
            // granted; on API 30 without storage access, for example, a request is made and
            // granted stays false.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33) {
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_AUDIO") != 0) {
                    PermissionRequester.request(activity, new String[]{"android.permission.READ_MEDIA_AUDIO"});
                    granted = false;
                } else {
                    granted = true;
                }
            } else if (sdk >= 29) {
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    PermissionRequester.request(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                    granted = false;
                } else {
                    granted = true;
                }
            } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                    && sdk >= 23) {
                PermissionRequester.request(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                granted = false;
            } else {
                granted = true;
            }
            // When a request was just made, nothing opens here; MainActivity opens the downloads
            // once the user grants it.
            if (Boolean.TRUE.equals(granted)) {
                activity.showFragment(new DownloadsFragment(), activity.getString(R.string.downloads), activity.fragmentManager);
                activity.updateBadges(5);
            }
        } else if (itemId == R.id.nav_news) {
            activity.startActivity(new Intent(activity, NewsActivity.class));
        } else if (itemId == R.id.nav_suggest) {
            activity.startActivity(new Intent(activity, SuggestionActivity.class));
        } else if (itemId == R.id.nav_profile) {
            activity.startActivity(new Intent(activity, ProfileActivity.class));
        } else if (itemId == R.id.nav_settings) {
            activity.overridePendingTransition(0, 0);
            activity.overridePendingTransition(0, 0);
            activity.startActivity(new Intent(activity, SettingActivity.class));
            // The main activity finishes after starting settings, so it is not left on the back
            // stack.
            activity.finish();
        } else if (itemId == R.id.nav_login) {
            activity.apiClient.clickLogin();
        }
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).d();
        return true;
    }

    @Override
    public void onDrawerStateChanged(DrawerEvent event) {
    }

    /**
     * Handles one page of albums: on success they are appended and the page counter advances, the
     * first load builds and sets the adapter while later loads refresh it, and an empty page marks
     * the list as over. verifyStatus "-1" hands off to CallbackHandler with the unauthorized
     * message, and a failed call marks the list over with the server error. The progress bar is
     * hidden and isLoading cleared on every path.
     */
    @Override
    public void onEnd(String success, String verifyStatus, String message, ArrayList albums) {
        if (success.equals("1")) {
            if (!verifyStatus.equals("-1")) {
                if (albums.isEmpty()) {
                    ((AlbumsByCatActivity) target).isOver = true;
                    ((AlbumsByCatActivity) target).errorMsg = ((AlbumsByCatActivity) target).getString(R.string.error_no_albums_found);
                    // hideProgress may fail, for instance when a first page is empty and no
                    // adapter exists yet, so its error is printed and setEmpty still runs.
                    try {
                        ((AlbumsByCatActivity) target).adapter.hideProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((AlbumsByCatActivity) target).setEmpty();
                } else {
                    for (int i = 0; i < albums.size(); i++) {
                        ((AlbumsByCatActivity) target).albumList.add((EqualizerEvent) albums.get(i));
                        // Leave a null slot for a native ad after every nativeAdPos items
                        if (Boolean.TRUE.equals(AppConfig.isAdsEnabled && AppConfig.nativeAdEnabled)) {
                            // The count is measured since the last null: with nativeAdPos 4 and no
                            // null yet, lastIndexOf gives -1, so after the fourth album the
                            // difference is 4 and a null follows at index 4; the next one comes
                            // after four more albums. nativeAdPos must not be 0, or the modulo
                            // throws ArithmeticException.
                            int indexOfNull = ((AlbumsByCatActivity) target).albumList.lastIndexOf(null);
                            int itemsDifference = ((AlbumsByCatActivity) target).albumList.size() - (indexOfNull + 1);
                            if (itemsDifference % ((AlbumsByCatActivity) target).nativeAdPos == 0) {
                                ((AlbumsByCatActivity) target).albumList.add(null);
                            }
                        }
                    }
                    ((AlbumsByCatActivity) target).page = ((AlbumsByCatActivity) target).page + 1;
                    // isScroll false means a first load, so a new adapter is built and set; a
                    // scroll load only notifies the existing adapter.
                    if (Boolean.FALSE.equals(((AlbumsByCatActivity) target).isScroll)) {
                        ((AlbumsByCatActivity) target).adapter = new HomeAlbumAdapter(
                                ((AlbumsByCatActivity) target), ((AlbumsByCatActivity) target).albumList, Boolean.TRUE
                        );
                        ((AlbumsByCatActivity) target).recyclerView.setAdapter(((AlbumsByCatActivity) target).adapter);
                        ((AlbumsByCatActivity) target).setEmpty();

                        // && binds tighter than ||, so ads load when category_native is enabled
                        // with admob, or when the network is meta and the list holds at least 10
                        // entries, null slots included.
                        if (ApiClient.isAdEnabled(((AlbumsByCatActivity) target), "category_native") &&
                                AppConfig.adNetwork.equals("admob") ||
                                (AppConfig.adNetwork.equals("meta") && ((AlbumsByCatActivity) target).albumList.size() >= 10)
                        ) {
                            // The loader requests up to 5 native ads at once, each handed to an
                            // AlbumsByCatListener for this activity.
                            AdLoader.Builder builder = new AdLoader.Builder(((AlbumsByCatActivity) target), AppConfig.admobNativeId);
                            Bundle extras = new Bundle();

                            // For admob the extras go to the AdMob adapter; for meta AdMob gets
                            // its own empty bundle and the extras go to the Facebook mediation
                            // adapter.
                            AdRequest adRequest = AppConfig.adNetwork.equals("admob") ?
                                    new AdRequest.Builder()
                                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                            .build() :
                                    new AdRequest.Builder()
                                            .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                                            .build();

                            ((AlbumsByCatActivity) target).adLoader = builder.forNativeAd(new AlbumsByCatListener((AlbumsByCatActivity) target)).build();
                            ((AlbumsByCatActivity) target).adLoader.loadAds(adRequest, 5);
                        }
                    } else {
                        ((AlbumsByCatActivity) target).adapter.notifyDataSetChanged();
                    }
                }
            } else {
                new CallbackHandler(((AlbumsByCatActivity) target), ((AlbumsByCatActivity) target).getString(R.string.error_unauthorized_access), message);
            }
        } else {
            ((AlbumsByCatActivity) target).isOver = true;
            try {
                ((AlbumsByCatActivity) target).adapter.hideProgress();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((AlbumsByCatActivity) target).errorMsg = ((AlbumsByCatActivity) target).getString(R.string.error_server);
            ((AlbumsByCatActivity) target).setEmpty();
        }
        ((AlbumsByCatActivity) target).progressBar.setVisibility(View.GONE);
        ((AlbumsByCatActivity) target).isLoading = false;
    }
}
