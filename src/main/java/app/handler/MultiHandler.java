/*
 * Bundles many unrelated callbacks behind one object: each instance holds a single target and an
 * int mode, and most methods cast target to the type they need. A handler therefore only works for
 * the methods that match how it was built, such as a Context for preferences or a memory cache, a
 * p_2 for the field writers, an MkvExtractor for the Matroska element callbacks, or an activity
 * plus mode for list and ad callbacks. Methods that serve several roles switch on mode to choose
 * the cast, and a mismatched target fails with ClassCastException. Apart from target and mode the
 * class keeps no state of its own: parsing state lives in the extractor, and queue and ad settings
 * live in the static AppConfig.
 */
package app.handler;

import extractor.EncryptionData;
import extractor.MediaInput;
import extractor.UnseekableMap;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.o3_2;
import androidx.emoji2.text.ZenvovelInterstitial;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.q_2;
import com.google.android.material.internal.s_2;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.assetpacks.r_2;
import com.google.android.play.core.assetpacks.v1_2;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.protobuf.n1_2;
import com.google.protobuf.p_2;
import com.google.protobuf.y0_2;
import com.sgpc.live.R;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.unity3d.ads.UnityAds;
import com.zenvovel.ads.interstitial.InterstitialAd;

import audio.AudioProcessorException;
import audio.AudioRendererException;
import audio.SinkConfigurationException;
import audio.SinkInitializationException;
import audio.SinkWriteException;
import audio.TrackException;

import decoder.DecodeFailedException;

import insets.EdgeInsetsHolder;

import org.greenrobot.eventbus.EventBus;

import bytes.ParsableBytes;

import content.ContextHelper;

import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.WeakHashMap;

import auth.AuthLogger;
import auth.RecaptchaConfigException;

import cache.CacheLog;
import cache.MemoryCache;

import app.ads.ApiClient;

import net.SendResult;

import lantevik.tamilaudiopro.activity.AudioByDBPlaylistActivity;
import lantevik.tamilaudiopro.activity.AudioByIDActivity;
import lantevik.tamilaudiopro.activity.CommentActivity;
import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.MainActivity;

import compat.InsetsImpl;
import compat.InsetsListener;
import compat.ViewSupport;
import compat.ViewSupportApi;
import compat.WindowInsetsWrapper;

import media.MediaParseException;

import app.callback.AdReceivedListener;
import app.callback.CallbackHandler;
import app.callback.DialogDismissListener;
import app.callback.IdPlaylistPlaybackListener;

import app.adapter.CommentRatingAdapter;
import app.adapter.ProgressViewHolder;
import app.adapter.SongAdapter;

import config.AppConfig;
import app.model.MediaEvent;
import interstitial.AdmobInterstitial;
import interstitial.UnityLoadListener;
import interstitial.YandexInterstitial;
import applovin.ApplovinInterstitial;
import app.sync.QueueSyncBase;
import collection.LongList;
import json.JsonDataEncoder;
import json.JsonEncoderContext;
import payload.Payload;
import graphics.InsetValues;
import util.ObjectUtils;
import app.list.filter.ItemFilter;
import app.callback2.ItemCallback;
import video.ColorInfoUtils;
import loading.AdLoadTask;
import adcache.AdCache;
import mediation.AdLoadListener;
import mediation.Placement;
import app.ads.AdsInitListener;
import app.ads.InterstitialHolder;
import app.ads.UnityInitListener;
import rewarded.RewardedHolder;
import tracking.Tracker;
import app.tasks.SuccessListener;
import referrer.ReferrerListener;
import sender.SendListener;
import predicate.Matcher;
import listener.AboutListener;
import listener.SongListListener;
import app.listener.AdapterCallback;

/**
 * Implements thirteen listener and constructor interfaces at once; for any one instance only the
 * methods whose cast matches target and mode do useful work.
 */
public final class MultiHandler implements InsetsListener, com.google.android.material.button.a_2, SuccessListener, Continuation, ObjectConstructor, AdLoadListener, ReferrerListener, SendListener, Matcher, o3_2, SongListListener, AdapterCallback, AboutListener {
    /**
     * Set once by a constructor and never reassigned. Depending on the constructor or caller it
     * holds a SharedPreferences, Random, BitSet, MemoryCache, activity, view, Type, Uri,
     * RecaptchaAction, p_2, AdLoadTask or MkvExtractor.
     */
    public final Object target;
    /**
     * Read by onEnd, onStart, onAdLoaded, onApplyInsets and then to choose a branch and a cast; it
     * is public and not final, so changing it after construction changes which type those methods
     * expect target to be.
     */
    public int mode;

    /**
     * Runs under the instance lock, the same one clearStateIfRestored holds, so the emptiness
     * check there and this clear act as one step; commit() writes synchronously instead of
     * scheduling the write.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences)this.target).edit().clear().commit();
    }

    /**
     * Detects a restore from backup with a marker file in the no-backup directory, which Android
     * leaves out of backups while shared preferences can be restored. Preferences that are already
     * non-empty when the marker is first created are treated as restored state and wiped.
     */
    public void clearStateIfRestored(final Context context) {
        final Object preferences = this.target;
        final File noBackupFilesDir = ContextHelper.getNoBackupFilesDir(context);
        final File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // Marker already present means this install has run this check before, so the preferences
        // are kept as they are.
        if (file.exists()) {
            return;
        }
        try {
            // createNewFile returns false if the file appeared between the exists() check and
            // here, and then nothing is cleared. On a fresh install with empty preferences the
            // marker is simply created and the preferences are left alone.
            if (file.createNewFile()) {
                synchronized (this) {
                    final boolean empty = ((SharedPreferences)preferences).getAll().isEmpty();
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        this.clearPreferences();
                        return;
                    }
                }
            }
        }
        catch (IOException ex) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + ex.getMessage());
            }
        }
    }

    /**
     * Returns a normal sample with standard deviation 1/3, kept only when strictly between -1 and
     * 1, that is within three standard deviations. A raw nextGaussian of 2.4 gives 0.8 and is
     * returned, while 3.3 gives 1.1 and forces another draw; about 0.27% of draws are rejected, so
     * the recursion is almost always shallow.
     */
    public double nextGaussianInRange() {
        final double value = ((Random)this.target).nextGaussian() / 3;
        if (value > -1 && value < 1) {
            return value;
        }
        return this.nextGaussianInRange();
    }

    /**
     * Picks an int in [min, max]. The gaussian form weights results toward min: with min 10 and
     * max 20 the range is 10, a sample of 0.4 gives offset (int)(0.4 * 11) = 4 and returns 14, and
     * because the absolute sample stays below 1 the offset never exceeds 10.
     */
    public int randomInRange(final int min, final int max, final boolean gaussian) {
        final Random random = (Random)this.target;
        final int range = max - min;
        int offset;
        if (gaussian) {
            offset = (int)(Math.abs(this.nextGaussianInRange()) * (range + 1));
        }
        else {
            // nextInt(range + 1) is uniform over 0..range. If max is below min the bound is zero
            // or negative and Random throws IllegalArgumentException. target must be a Random, as
            // made by the (int, int) constructor with a mode other than 21.
            offset = random.nextInt(range + 1);
        }
        return min + offset;
    }

    /**
     * Only state 2 is reported to the Tracker, as deeplinkSuccess with no extra data; every other
     * state is ignored.
     */
    @Override
    public void onEvent(final int state) {
        if (state == 2) {
            ((Tracker) this.target).track("deeplinkSuccess", null);
        }
    }

    /**
     * Receives a loaded page of results. Mode 26 treats target as an AudioByIDActivity and appends
     * songs; every other mode treats it as a CommentActivity and appends comments. success must
     * equal the string "1" for the page to count, and in mode 26 verifyStatus -1 or -2 stops the
     * page and shows message instead.
     */
    @Override
    public void onEnd(final String success, final String verifyStatus, final String message, final ArrayList list) {
        final int mode = this.mode;
        switch (mode) {
            case 26:
                if (success.equals("1")) {
                    // -2 opens a non-cancelable dialog showing the server message with two dismiss
                    // buttons; -1 passes the unauthorized-access title and the message to
                    // CallbackHandler. Neither case adds songs or advances the page.
                    if (verifyStatus.equals("-1") || verifyStatus.equals("-2")) {
                        if (verifyStatus.equals("-2")) {
                            final AudioByIDActivity audioByIDActivity = (AudioByIDActivity)this.target;
                            final Dialog dialog = new Dialog(audioByIDActivity);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_verify);
                            dialog.setCancelable(false);
                            final TextView titleView = dialog.findViewById(R.id.tv_dialog_title);
                            final TextView messageView = dialog.findViewById(R.id.tv_dialog_message);
                            titleView.setText(audioByIDActivity.getString(R.string.invalid_user));
                            messageView.setText(message);
                            dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener(dialog, 8));
                            dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogDismissListener(dialog, 9));
                            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                            dialog.show();
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        else {
                            new CallbackHandler((AudioByIDActivity)this.target, ((AudioByIDActivity)this.target).getString(R.string.error_unauthorized_access), message);
                        }
                    }
                    else if (list.isEmpty()) {
                        final AudioByIDActivity audioByIDActivity2 = (AudioByIDActivity)this.target;
                        audioByIDActivity2.isOver = true;
                        audioByIDActivity2.errorMessage = audioByIDActivity2.getString(R.string.error_no_songs_found);
                        ((AudioByIDActivity)this.target).updateViewState();
                    }
                    else {
                        ((AudioByIDActivity)this.target).songList.addAll(list);
                        // On a later page (isScroll TRUE) whose screen also filled the app-wide
                        // queue, AppConfig.songs is replaced with the grown list and a MediaEvent
                        // with empty fields is posted on the default EventBus; posting errors are
                        // printed and ignored.
                        if (Boolean.TRUE.equals(((AudioByIDActivity)this.target).isScroll) && AppConfig.addedFrom.equals(((AudioByIDActivity)this.target).addedFrom)) {
                            AppConfig.songs.clear();
                            AppConfig.songs.addAll(((AudioByIDActivity)this.target).songList);
                            try {
                                EventBus.getDefault().post(new MediaEvent("", "", null));
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        final AudioByIDActivity audioByIDActivity3 = (AudioByIDActivity)this.target;
                        // The page number advances only after a non-empty result, so the next
                        // request asks for the following page.
                        ++audioByIDActivity3.page;
                        // Only an exact Boolean.FALSE builds a new SongAdapter and attaches it;
                        // TRUE or null reuses the existing adapter and just calls
                        // notifyDataSetChanged.
                        if (Boolean.FALSE.equals(audioByIDActivity3.isScroll)) {
                            final AudioByIDActivity audioByIDActivity4 = (AudioByIDActivity)this.target;
                            audioByIDActivity4.adapter = new SongAdapter(audioByIDActivity4, audioByIDActivity4.songList, new ItemCallback(audioByIDActivity4, 25), "online");
                            ((AudioByIDActivity)this.target).recyclerView.setAdapter(((AudioByIDActivity)this.target).adapter);
                            ((AudioByIDActivity)this.target).updateViewState();
                            final AudioByIDActivity audioByIDActivity5 = (AudioByIDActivity)this.target;
                            audioByIDActivity5.apiClient.getClass();
                            // Native ads are set up only on the first page, only when post_native
                            // is enabled and the list has at least 10 songs. For applovin and
                            // zenvovel the adapter only gets the isNativeAds flag, startapp
                            // requests 3 native ads, admob requests 5, and any other network gets
                            // none.
                            if (ApiClient.isAdEnabled(audioByIDActivity5, "post_native") && ((AudioByIDActivity)this.target).songList.size() >= 10) {
                                switch (AppConfig.adNetwork) {
                                    case "applovin":
                                    case "zenvovel":
                                        ((AudioByIDActivity)this.target).adapter.isNativeAds = true;
                                        break;
                                    case "startapp": {
                                        final StartAppNativeAd nativeAd = new StartAppNativeAd((Context)this.target);
                                        nativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new AdReceivedListener((AudioByIDActivity)this.target, nativeAd, 1));
                                        break;
                                    }
                                    case "admob":
                                        new AdLoader.Builder((Context)this.target, AppConfig.admobNativeId).forNativeAd(new IdPlaylistPlaybackListener((AudioByIDActivity)this.target)).build().loadAds(new AdRequest.Builder().build(), 5);
                                        break;
                                }
                            }
                        }
                        else {
                            ((AudioByIDActivity)this.target).adapter.notifyDataSetChanged();
                        }
                    }
                }
                else {
                    // A success string other than "1" shows the server error message; the list and
                    // the page number stay as they were.
                    final AudioByIDActivity audioByIDActivity6 = (AudioByIDActivity)this.target;
                    audioByIDActivity6.errorMessage = audioByIDActivity6.getString(R.string.error_server);
                    ((AudioByIDActivity)this.target).updateViewState();
                }
                ((AudioByIDActivity)this.target).progressBar.setVisibility(View.GONE);
                ((AudioByIDActivity)this.target).isLoading = false;
                // By this point every mode-26 outcome, including the verify dialogs and the empty
                // page, has hidden the progress bar and cleared isLoading.
                return;
            default:
                // Comment mode: success "1" either ends with an empty page or appends a non-empty
                // one; anything else shows the not-connected message. There is no verify handling
                // here and the activity's own progressBar is not hidden.
                if (success.equals("1")) {
                    if (list.isEmpty()) {
                        ((CommentActivity)this.target).isLoading = true;
                        // An empty page sets isLoading to true rather than false and hides the
                        // footer spinner held in the static ProgressViewHolder.progressBarSix; if
                        // that call throws, the exception is printed and the no-rating message is
                        // still shown.
                        try {
                            ((CommentActivity)this.target).adapter.getClass();
                            ProgressViewHolder.progressBarSix.setVisibility(View.GONE);
                        }
                        catch (Exception ex2) {
                            ex2.printStackTrace();
                        }
                        ((CommentActivity)this.target).errorMessage = ((CommentActivity)this.target).getString(R.string.no_rating);
                        ((CommentActivity)this.target).updateViewState();
                    }
                    else {
                        ((CommentActivity)this.target).comments.addAll(list);
                        // page advances only after a non-empty page; a new CommentRatingAdapter is
                        // built only when isRefreshing is exactly FALSE, otherwise the existing
                        // adapter is notified.
                        ++((CommentActivity)this.target).page;
                        if (Boolean.FALSE.equals(((CommentActivity)this.target).isRefreshing)) {
                            ((CommentActivity)this.target).adapter = new CommentRatingAdapter((CommentActivity)this.target, ((CommentActivity)this.target).comments);
                            ((CommentActivity)this.target).recyclerView.setAdapter(((CommentActivity)this.target).adapter);
                            ((CommentActivity)this.target).updateViewState();
                        }
                        else {
                            ((CommentActivity)this.target).adapter.notifyDataSetChanged();
                        }
                    }
                }
                else {
                    ((CommentActivity)this.target).errorMessage = ((CommentActivity)this.target).getString(R.string.error_server_not_connected);
                    ((CommentActivity)this.target).updateViewState();
                }
                return;
        }
    }
    
    /**
     * Starts playback of a tapped downloaded song. Playback is marked offline, and the global
     * queue is replaced with the downloads list only when it did not already come from downloads;
     * otherwise position indexes the queue already loaded. queueChanged is raised only when the
     * queue is swapped, and showInterAd then receives the position and an empty string.
     */
    @Override
    public void onClick(final int position) {
        AppConfig.isOnline = Boolean.FALSE;
        if (!AppConfig.addedFrom.equals("download")) {
            AppConfig.songs.clear();
            AppConfig.songs.addAll(((DownloadActivity)this.target).songs);
            AppConfig.addedFrom = "download";
            AppConfig.queueChanged = true;
        }
        AppConfig.playPos = position;
        ((DownloadActivity)this.target).playerHelper.showInterAd(position, "");
    }

    /**
     * Filters songAdapter by query. Nothing happens while there is no adapter or while
     * searchView.P is set; the ItemFilter is created on first use and reused afterwards. The
     * method returns true in every case.
     */
    @Override
    public boolean h(final String query) {
        final AudioByDBPlaylistActivity audioByDBPlaylistActivity = (AudioByDBPlaylistActivity)this.target;
        final SongAdapter adapter = audioByDBPlaylistActivity.songAdapter;
        if (adapter != null && !audioByDBPlaylistActivity.searchView.P) {
            if (adapter.itemFilter == null) {
                adapter.itemFilter = new ItemFilter(adapter);
            }
            adapter.itemFilter.filter(query);
            ((AudioByDBPlaylistActivity)this.target).songAdapter.notifyDataSetChanged();
        }
        return true;
    }

    /**
     * Ignores query and returns false in every case.
     */
    @Override
    public boolean i(String query) {
        return false;
    }

    /**
     * Handles the app config result; a finishing MainActivity ignores it entirely, and a success
     * value other than "1" does nothing. On success the banner and download button listeners are
     * told the config is loaded before any ad SDK starts.
     */
    @Override
    public void showInterstitial(final String success, final String verifyStatus, final String message) {
        if (((MainActivity)this.target).isFinishing()) {
            return;
        }
        if (success.equals("1")) {
            ((MainActivity)this.target).bannerListener.onConfigLoaded();
            ((MainActivity)this.target).downloadButtonListener.onConfigLoaded();
            // The ad SDKs start once the config turns ads on.
            if (AppConfig.isAdsEnabled) {
                MobileAds.initialize((Context)this.target, new AdsInitListener());
                UnityAds.initialize((Context)this.target, AppConfig.unityGameId, false, new UnityInitListener());
            }
            // An interstitial is preloaded only when ads and interstitials are both enabled; the
            // network name picks the loader and a name not listed loads nothing. The zenvovel ad
            // is kept in the static ZenvovelInterstitial.interstitialAd, so it outlives this call.
            if (AppConfig.isAdsEnabled && AppConfig.isInterstitialEnabled) {
                switch (AppConfig.adNetwork) {
                    case "unity":
                        UnityAds.load(AppConfig.unityPlacementId, new UnityLoadListener());
                        break;
                    case "applovin":
                        new ApplovinInterstitial((MainActivity)this.target).load();
                        break;
                    case "yandex":
                        new YandexInterstitial((MainActivity)this.target).load();
                        break;
                    case "admob":
                        new AdmobInterstitial(((MainActivity)this.target).getApplicationContext()).load();
                        break;
                    case "startapp":
                        new v1_2(((MainActivity)this.target).getApplicationContext(), 6).c();
                        break;
                    case "zenvovel":
                        ZenvovelInterstitial.interstitialAd = new InterstitialAd((Context)this.target, AppConfig.zenvovelInterstitialId);
                        ZenvovelInterstitial.interstitialAd.loadAd();
                        break;
                }
            }
        }
    }

    /**
     * Shows the full-screen progress bar only for the first load, while the list is still empty;
     * later pages leave the layout alone. Mode 26 uses AudioByIDActivity, 27 CommentActivity, and
     * any other mode does nothing, unlike onEnd, which treats every mode other than 26 as
     * comments.
     */
    @Override
    public void onStart() {
        switch (mode) {
            case 26:
            if (((AudioByIDActivity)this.target).songList.isEmpty()) {
                ((AudioByIDActivity)this.target).emptyLayout.setVisibility(View.GONE);
                ((AudioByIDActivity)this.target).recyclerView.setVisibility(View.GONE);
                ((AudioByIDActivity)this.target).progressBar.setVisibility(View.VISIBLE);
            }
            break;

            case 27:
            if (((CommentActivity)this.target).comments.isEmpty()) {
                ((CommentActivity)this.target).emptyLayout.setVisibility(View.GONE);
                ((CommentActivity)this.target).recyclerView.setVisibility(View.GONE);
                ((CommentActivity)this.target).progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onComplete() {
        
    }

    /**
     * Success and failure of the send are only logged under tag j; neither the result here nor the
     * throwable in onFailure is inspected.
     */
    @Override
    public void onSendSuccess(final SendResult result) {
        Log.d("j", "send RI success");
    }

    @Override
    public void onFailure(final Throwable t) {
        Log.d("j", "send RI Failure");
    }
    
    /**
     * target is an r_2 and result a list of names. Each file from target.e() is passed to r_2.g
     * only when its name is missing from that list and r_2.b(file, true) differs from
     * target.b.a(); a file that passes either test is left alone. The comparison value is read
     * once, before the loop.
     */
    @Override
    public void onSuccess(final Object result) {
        r_2 assetStorage = (r_2) target;
        final List list = (List<String>)result;
        final int versionCode = assetStorage.b.a();
        for (final File file : (ArrayList<File>) assetStorage.e()) {
            if (!list.contains(file.getName()) && r_2.b(file, true) != versionCode) {
                r_2.g(file);
            }
        }
    }

    @Override
    public void onDeleteError(int position, Exception e, int deleteRequest, int fileRequest) {
    }

    /**
     * Stores the loaded ad of an AdLoadTask in its AdCache under the placement id. Mode 16 casts
     * the ad to InterstitialHolder and every other mode to RewardedHolder, so the mode has to
     * match the kind of ad the task loaded.
     */
    @Override
    public void onAdLoaded() {
        int mode = this.mode;
        switch (mode) {
            case 16:
                AdLoadTask task = (AdLoadTask) this.target;
                ((AdCache) task.cache).loadedAds.put(((Placement) task.placement).id, (InterstitialHolder) task.ad);
                return;
            default:
                AdLoadTask task2 = (AdLoadTask) this.target;
                ((AdCache) task2.cache).loadedAds.put(((Placement) task2.placement).id, (RewardedHolder) task2.ad);
        }
    }

    /**
     * Matches by identity or by equals against target; a null value matches only a null target,
     * and the identity check avoids calling equals when both are the same object.
     */
    @Override
    public boolean test(final Object value) {
        return value == this.target || (value != null && value.equals(this.target));
    }

    /**
     * Mode 1 updates an AppBarLayout, mode 3 an s_2 layout, and every other mode copies the insets
     * into an EdgeInsetsHolder. Only mode 3 returns a consumed inset object; the other modes pass
     * the incoming insets on unchanged.
     */
    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        switch (this.mode) {
            case 1: {
                AppBarLayout appBarLayout = (AppBarLayout) target;
                WeakHashMap viewTags = ViewSupport.TAGS;
                WindowInsetsWrapper newInsets;
                // The insets are kept only while the bar fits system windows; otherwise the stored
                // value becomes null. The store, the redraw flag and the relayout run only when
                // that value actually changes, which avoids a layout pass on every identical
                // dispatch.
                if (ViewSupportApi.getFitsSystemWindows(appBarLayout)) {
                    newInsets = insets;
                } else {
                    newInsets = null;
                }
                if (!ObjectUtils.areEqual(appBarLayout.h, newInsets)) {
                    appBarLayout.h = newInsets;
                    // Drawing is turned on only when field v is set and the top inset is positive;
                    // in every other case setWillNotDraw(true) is applied.
                    appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                return insets;
            }
            case 3: {
                s_2 insetsLayout = (s_2) target;
                // The rectangle is allocated once and reused for later insets.
                if (insetsLayout.c == null) {
                    insetsLayout.c = new Rect();
                }
                ((s_2) target).c.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                q_2 presenter = ((NavigationView) (s_2) target).j;
                int top = insets.getTop();
                // The top padding of presenter.b is recomputed only when the top inset changes,
                // while the bottom padding below is reapplied on every call.
                if (presenter.A != top) {
                    presenter.A = top;
                    // header content or a disabled top padding means no top inset on the menu
                    int paddingTop = presenter.c.getChildCount() > 0 || !presenter.y ? 0 : presenter.A;
                    View menuView = presenter.b;
                    menuView.setPadding(0, paddingTop, 0, menuView.getPaddingBottom());
                }
                View menuView = presenter.b;
                menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getBottom());
                // presenter.c receives the full, unconsumed insets.
                ViewSupport.dispatchInsets(presenter.c, insets);
                View layoutView = (s_2) target;
                InsetsImpl impl = insets.impl;
                // Drawing stays on only while the system insets are non-zero and field b is set;
                // postInvalidateOnAnimation then schedules a redraw for the next animation frame.
                layoutView.setWillNotDraw(!(!impl.getSystemInsets().equals(InsetValues.NONE) && ((s_2) target).b != null));
                ViewSupportApi.postInvalidateOnAnimation((s_2) target);
                return impl.consumeSystemInsets();
            }
            // Keeps only the bottom, left and right insets, never the top, then lets the holder
            // apply them; the insets are returned unconsumed.
            default:
                ((EdgeInsetsHolder) target).insetBottom = insets.getBottom();
                ((EdgeInsetsHolder) target).insetLeft = insets.getLeft();
                ((EdgeInsetsHolder) target).insetRight = insets.getRight();
                ((EdgeInsetsHolder) target).applyInsets();
                return insets;
        }
    }

	/**
	 * Gson constructor for EnumSet fields: target must be a ParameterizedType whose first argument
	 * is a concrete Class, so EnumSet<Color> yields an empty EnumSet.noneOf(Color.class) for Gson
	 * to fill. A raw EnumSet, or a type variable or wildcard argument, throws JsonIOException
	 * naming the type.
	 */
	@Override
	public Object construct() {
		Type type = (Type) target;
		if (!(type instanceof ParameterizedType)) {
			throw new JsonIOException("Invalid EnumSet type: " + ((Type) target).toString());
		}
		Type actualTypeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];
		if (!(actualTypeArgument instanceof Class)) {
			throw new JsonIOException("Invalid EnumSet type: " + ((Type) target).toString());
		}
		return EnumSet.noneOf((Class) actualTypeArgument);
	}

    /**
     * Mode 7 adds an App Check token to a URI; every other mode, including the 8 set by the
     * RecaptchaAction constructor, runs a reCAPTCHA action once its client task finishes.
     */
    @Override
    public Object then(final Task task) {
        switch (mode) {
            case 7:
                Uri uri = (Uri) target;
                AuthLogger logger = GenericIdpActivity.e;
                Uri.Builder builderBuildUpon = uri.buildUpon();
                // The token goes in the URI's fragment as fac=<token>.
                if (task.isSuccessful()) {
                    // Uri.encode escapes the token, and encodedFragment replaces any fragment the
                    // URI already had, so a token abc yields a URI ending in #fac=abc.
                    return builderBuildUpon.encodedFragment("fac=" + Uri.encode(((AppCheckTokenResult) task.getResult()).getToken())).build();
                }
                // A failed token fetch is logged and the URI is returned without a fragment
                // instead of failing the chain.
                Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
                return builderBuildUpon.build();
            default:
                if (task.isSuccessful()) {
                    // Returns the Task from executeTask, so the continuation's result is the
                    // action's own pending outcome.
                    return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
                }
                // A failed task must carry an exception; checkNotNull throws NullPointerException
                // otherwise.
                final Exception e = Preconditions.checkNotNull(task.getException());
                // Errors fetching the reCAPTCHA config are swallowed and the chain succeeds with
                // an empty string; any other error becomes a failed Task.
                if (e instanceof RecaptchaConfigException) {
                    if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                        Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + e.getMessage());
                    }
                    return Tasks.forResult("");
                }
                return Tasks.forException((Exception)e);
        }
    }
    
    /**
     * All write methods forward to the p_2 target with the same field number, and several share
     * one call: writeInt32 and writeEnum use v0; writeInt64, writeUInt64 and writeSInt64Zigzag use
     * E0; writeFixed32, writeSFixed32 and writeFloat use r0; writeFixed64, writeSInt64 and
     * writeDouble use t0; writeUInt32 and writeSInt32 use C0.
     */
    public void writeInt32(final int fieldNumber, final int value) throws IOException {
        ((p_2)this.target).v0(fieldNumber, value);
    }
    
    public void writeFixed32(final int fieldNumber, final int value) throws IOException {
        ((p_2)this.target).r0(fieldNumber, value);
    }
    
    public void writeInt64(final int fieldNumber, final long value) throws IOException {
        ((p_2)this.target).E0(fieldNumber, value);
    }
    
    public void writeUInt32(final int fieldNumber, final int value) throws IOException {
        ((p_2)this.target).C0(fieldNumber, value);
    }
    
    public void writeFixed64(final int fieldNumber, final long value) throws IOException {
        ((p_2)this.target).t0(fieldNumber, value);
    }
    
    public void writeUInt64(final int fieldNumber, final long value) throws IOException {
        ((p_2)this.target).E0(fieldNumber, value);
    }
    
    public void writeSFixed32(final int fieldNumber, final int value) throws IOException {
        ((p_2)this.target).r0(fieldNumber, value);
    }
    
    /**
     * Zigzag maps signed to unsigned before C0 so small negatives stay small: 0 gives 0, -1 gives
     * 1, 1 gives 2, -2 gives 3. value >> 31 is all ones for a negative value and flips every bit
     * of value << 1.
     */
    public void writeSInt32(final int fieldNumber, final int value) throws IOException {
        ((p_2)this.target).C0(fieldNumber, value >> 31 ^ value << 1);
    }
    
    public void writeEnum(final int fieldNumber, final int value) throws IOException {
        ((p_2)this.target).v0(fieldNumber, value);
    }
    
    public void writeSInt64(final int fieldNumber, final long value) throws IOException {
        ((p_2)this.target).t0(fieldNumber, value);
    }
    
    /**
     * The same zigzag in 64 bits with >> 63: -3 becomes 5 and 3 becomes 6.
     */
    public void writeSInt64Zigzag(final int fieldNumber, final long value) throws IOException {
        ((p_2)this.target).E0(fieldNumber, value >> 63 ^ value << 1);
    }
    
    /**
     * The raw IEEE 754 bit pattern is written, so NaN payloads are kept as they are; 1.0f becomes
     * 0x3F800000.
     */
    public void writeFloat(final int fieldNumber, final float value) throws IOException {
        ((p_2)this.target).r0(fieldNumber, Float.floatToRawIntBits(value));
    }
    
    /**
     * The same raw bit copy for doubles; 1.0 becomes 0x3FF0000000000000.
     */
    public void writeDouble(final int fieldNumber, final double value) throws IOException {
        ((p_2)this.target).t0(fieldNumber, Double.doubleToRawLongBits(value));
    }
    
    public void writeBool(final int fieldNumber, final boolean value) throws IOException {
        ((p_2)this.target).n0(fieldNumber, value);
    }
    
    public void writeBytes(final int fieldNumber, final com.google.protobuf.j_2 data) throws IOException {
        ((p_2)this.target).p0(fieldNumber, data);
    }
    
    /**
     * The value is cast to com.google.protobuf.b_2, and the schema is passed to x0 with it.
     */
    public void writeMessage(final int fieldNumber, final n1_2 schema, final Object value) throws IOException {
        ((p_2)this.target).x0(fieldNumber, (com.google.protobuf.b_2) value, schema);
    }
    
    /**
     * A group is written inline: B0 with tag argument 3, then the body through schema.e into
     * output.c, then B0 with 4, all with the same field number. Because the p_2 constructor sets
     * output.c to this handler, the body's fields come back through these write methods.
     */
    public void writeGroup(final int fieldNumber, final n1_2 schema, final Object value) throws IOException {
        final p_2 output = (p_2) this.target;
        final com.google.protobuf.b_2 message = (com.google.protobuf.b_2) value;
        output.B0(fieldNumber, 3);
        schema.e(output.c, message);
        output.B0(fieldNumber, 4);
    }
    
    /**
     * Handles an integer element: most ids copy the value into currentTrack or into the
     * extractor's block, cue, seek or timecode state, and a few only validate. Ids not listed are
     * ignored, and narrowing casts to int keep only the low 32 bits.
     */
    public void parseIntegerElement(final int id, final long value) throws MediaParseException {
        final MkvExtractor extractor = (MkvExtractor) this.target;
        // The two content-encoding ids are checked first: 20529 must be 0 and 20530 must be 1,
        // otherwise a malformed-stream exception stops parsing.
        if (id != 20529) {
            if (id != 20530) {
                switch (id) {
                    case 131:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.type = (int) value;
                        break;
                    case 136:
                        extractor.assertInTrackEntry(id);
                        // Only a value of exactly 1 sets the flag; 0 or any other value clears it.
                        extractor.currentTrack.flagDefault = value == 1L;
                        break;
                    case 155:
                        extractor.blockDurationUs = extractor.scaleTimecodeToUs(value);
                        break;
                    case 159:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.channelCount = (int) value;
                        break;
                    case 176:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.width = (int) value;
                        break;
                    case 179:
                        extractor.assertInCues(id);
                        extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value));
                        break;
                    case 186:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.height = (int) value;
                        break;
                    case 215:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.number = (int) value;
                        break;
                    case 231:
                        extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value);
                        break;
                    case 238:
                        extractor.blockAdditionalId = (int) value;
                        break;
                    case 241:
                        // Only the first cluster position in each cue point is kept; the flag is
                        // reset when master id 187 starts, so a cue point adds at most one
                        // position.
                        if (!extractor.seenClusterPositionForCuePoint) {
                            extractor.assertInCues(id);
                            extractor.cueClusterPositions.add(value);
                            extractor.seenClusterPositionForCuePoint = true;
                        }
                        break;
                    case 251:
                        extractor.blockHasReferenceBlock = true;
                        break;
                    case 16871:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.blockAddIdType = (int) value;
                        break;
                    // These ids only validate: an unsupported compression, doc type read version
                    // (only 1 or 2 allowed), EBML read version, encryption algorithm or cipher
                    // mode throws a malformed-stream exception, and an accepted value stores
                    // nothing.
                    case 16980:
                        if (value != 3L) {
                            throw MediaParseException.malformed("ContentCompAlgo " + value + " not supported", null);
                        }
                        break;
                    case 17029:
                        if (value < 1L || value > 2L) {
                            throw MediaParseException.malformed("DocTypeReadVersion " + value + " not supported", null);
                        }
                        break;
                    case 17143:
                        if (value != 1L) {
                            throw MediaParseException.malformed("EBMLReadVersion " + value + " not supported", null);
                        }
                        break;
                    case 18401:
                        if (value != 5L) {
                            throw MediaParseException.malformed("ContentEncAlgo " + value + " not supported", null);
                        }
                        break;
                    case 18408:
                        if (value != 1L) {
                            throw MediaParseException.malformed("AESSettingsCipherMode " + value + " not supported", null);
                        }
                        break;
                    case 21420:
                        // Seek positions arrive relative to the segment content; adding
                        // segmentContentPosition makes them absolute, so 4096 with a segment at 59
                        // gives 4155.
                        extractor.seekEntryPosition = value + extractor.segmentContentPosition;
                        break;
                    case 21432: {
                        final int stereoMode = (int) value;
                        extractor.assertInTrackEntry(id);
                        // File values are remapped to the track's codes: 0 stays 0, 1 becomes 2, 3
                        // becomes 1, and 15 becomes 3; any other value leaves the -1 set when the
                        // track entry opened.
                        switch (stereoMode) {
                            case 0:
                                extractor.currentTrack.stereoMode = 0;
                                break;
                            case 1:
                                extractor.currentTrack.stereoMode = 2;
                                break;
                            case 3:
                                extractor.currentTrack.stereoMode = 1;
                                break;
                            case 15:
                                extractor.currentTrack.stereoMode = 3;
                                break;
                        }
                        break;
                    }
                    case 21680:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayWidth = (int) value;
                        break;
                    case 21682:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayUnit = (int) value;
                        break;
                    case 21690:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayHeight = (int) value;
                        break;
                    case 21930:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.flagForced = value == 1L;
                        break;
                    case 21998:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.maxBlockAdditionId = (int) value;
                        break;
                    case 22186:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.codecDelayNs = value;
                        break;
                    case 22203:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.seekPreRollNs = value;
                        break;
                    case 25188:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.audioBitDepth = (int) value;
                        break;
                    case 30114:
                        extractor.blockGroupDiscardPaddingNs = value;
                        break;
                    case 30321: {
                        extractor.assertInTrackEntry(id);
                        final int projectionType = (int) value;
                        // Values 0 to 3 are copied as they are; anything else keeps the -1 set
                        // when the track entry opened.
                        switch (projectionType) {
                            case 0:
                                extractor.currentTrack.projectionType = 0;
                                break;
                            case 1:
                                extractor.currentTrack.projectionType = 1;
                                break;
                            case 2:
                                extractor.currentTrack.projectionType = 2;
                                break;
                            case 3:
                                extractor.currentTrack.projectionType = 3;
                                break;
                        }
                        break;
                    }
                    // The long value is narrowed to int, so only its low 32 bits are kept.
                    case 2352003:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.defaultSampleDurationNs = (int) value;
                        break;
                    case 2807729:
                        extractor.timecodeScale = value;
                        break;
                    default:
                        switch (id) {
                            case 21945: {
                                extractor.assertInTrackEntry(id);
                                final int colorRange = (int) value;
                                // 1 and 2 are swapped into the track's codes; other values leave
                                // the -1 default.
                                if (colorRange == 1) {
                                    extractor.currentTrack.colorRange = 2;
                                } else if (colorRange == 2) {
                                    extractor.currentTrack.colorRange = 1;
                                }
                                break;
                            }
                            case 21946: {
                                extractor.assertInTrackEntry(id);
                                final int colorTransfer = ColorInfoUtils.colorTransferFromIso((int) value);
                                // ColorInfoUtils returns -1 when it has no mapping, and then the
                                // current value is kept.
                                if (colorTransfer != -1) {
                                    extractor.currentTrack.colorTransfer = colorTransfer;
                                }
                                break;
                            }
                            case 21947: {
                                extractor.assertInTrackEntry(id);
                                // Reading the color space marks the track as having color info
                                // even when the value maps to nothing.
                                extractor.currentTrack.hasColorInfo = true;
                                final int colorSpace = ColorInfoUtils.colorSpaceFromIso((int) value);
                                if (colorSpace != -1) {
                                    extractor.currentTrack.colorSpace = colorSpace;
                                }
                                break;
                            }
                            case 21948:
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.maxContentLuminance = (int) value;
                                break;
                            case 21949:
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.maxFrameAverageLuminance = (int) value;
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
            else if (value != 1L) {
                throw MediaParseException.malformed("ContentEncodingScope " + value + " not supported", null);
            }
        }
        else if (value != 0L) {
            throw MediaParseException.malformed("ContentEncodingOrder " + value + " not supported", null);
        }
    }

    /**
     * Called when a container element starts, with its content position and size; it resets or
     * creates the state that the following child elements fill. Ids not listed do nothing.
     */
    public void parseMasterElement(final int id, final long contentPosition, final long contentSize) throws MediaParseException {
        final MkvExtractor extractor = (MkvExtractor) this.target;
        QueueSyncBase.requireNonNull(extractor.extractorOutput);
        switch (id) {
            case 160: {
                // Each block group starts with no reference block and zero discard padding, so
                // values never leak in from the previous group.
                extractor.blockHasReferenceBlock = false;
                extractor.blockGroupDiscardPaddingNs = 0L;
                break;
            }
            case 174: {
                // new track entry with its default values
                final MkvTrack track = new MkvTrack();
                track.width = -1;
                track.height = -1;
                track.displayWidth = -1;
                track.displayHeight = -1;
                track.displayUnit = 0;
                track.projectionType = -1;
                track.projectionPoseYaw = 0.0F;
                track.projectionPosePitch = 0.0F;
                track.projectionPoseRoll = 0.0F;
                track.projectionData = null;
                track.stereoMode = -1;
                track.hasColorInfo = false;
                track.colorSpace = -1;
                track.colorTransfer = -1;
                track.colorRange = -1;
                // Defaults used when the entry does not set them: luminance 1000 and 200, one
                // channel at 8000 Hz, language eng, and flagDefault true; -1 is what remains for
                // any property never set.
                track.maxContentLuminance = 1000;
                track.maxFrameAverageLuminance = 200;
                track.primaryRChromaticityX = -1.0F;
                track.primaryRChromaticityY = -1.0F;
                track.primaryGChromaticityX = -1.0F;
                track.primaryGChromaticityY = -1.0F;
                track.primaryBChromaticityX = -1.0F;
                track.primaryBChromaticityY = -1.0F;
                track.whitePointChromaticityX = -1.0F;
                track.whitePointChromaticityY = -1.0F;
                track.maxMasteringLuminance = -1.0F;
                track.minMasteringLuminance = -1.0F;
                track.channelCount = 1;
                track.audioBitDepth = -1;
                track.sampleRate = 8000;
                track.codecDelayNs = 0L;
                track.seekPreRollNs = 0L;
                track.flagDefault = true;
                track.language = "eng";
                extractor.currentTrack = track;
                break;
            }
            case 187: {
                // Clears the one-position-per-cue-point flag checked by integer id 241.
                extractor.seenClusterPositionForCuePoint = false;
                break;
            }
            case 19899: {
                // Both seek fields start at -1, so a seek entry lacking its id or position leaves
                // -1 behind.
                extractor.seekEntryId = -1;
                extractor.seekEntryPosition = -1L;
                break;
            }
            case 20533: {
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.hasContentEncryption = true;
                break;
            }
            case 21968: {
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.hasColorInfo = true;
                break;
            }
            case 475249515: {
                // Fresh cue lists with initial capacity 7 replace any earlier ones.
                extractor.cueTimesUs = new LongList(7);
                extractor.cueClusterPositions = new LongList(7);
                break;
            }
            case 408125543: {
                final long segmentPosition = extractor.segmentContentPosition;
                // Only one segment is allowed: a second Segment at a different content position is
                // malformed, while the same position seen again is accepted.
                if (segmentPosition != -1L && segmentPosition != contentPosition) {
                    throw MediaParseException.malformed("Multiple Segment elements not supported", null);
                }
                extractor.segmentContentPosition = contentPosition;
                extractor.segmentContentSize = contentSize;
                break;
            }
            case 524531317: {
                // The seek map is sent at most once. When cue-based seeking is off or no cue
                // position is known, an UnseekableMap with the current duration is sent at once;
                // otherwise seekForCues is raised and nothing is sent here.
                if (extractor.sentSeekMap) {
                    break;
                }
                if (!extractor.seekForCuesEnabled || extractor.cuesContentPosition == -1L) {
                    extractor.extractorOutput.seekMap(new UnseekableMap(extractor.durationUs));
                    extractor.sentSeekMap = true;
                }
                else {
                    extractor.seekForCues = true;
                }
                break;
            }
        }
    }

    /**
     * Stores string elements on the current track; the doc type must be exactly webm or matroska,
     * compared case-sensitively, and unknown ids are ignored.
     */
    public void parseStringElement(final int id, final String value) throws MediaParseException {
        final MkvExtractor extractor = (MkvExtractor) this.target;
        if (id != 134) {
            if (id != 17026) {
                if (id != 21358) {
                    if (id == 2274716) {
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.language = value;
                    }
                }
                else {
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.name = value;
                }
            }
            else if (!"webm".equals(value) && !"matroska".equals(value)) {
                throw MediaParseException.malformed("DocType " + value + " not supported", null);
            }
        }
        else {
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.codecId = value;
        }
    }

    /**
     * Sample rate and duration are truncated toward zero (44100.0 gives 44100, 22050.9 gives
     * 22050), color and projection values are narrowed to float, and other ids are ignored.
     */
    public void parseDoubleElement(final int id, final double value) throws MediaParseException {
        final MkvExtractor extractor = (MkvExtractor) this.target;
        if (id != 181) {
            if (id != 17545) {
                switch (id) {
                    case 21969:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.primaryRChromaticityX = (float) value;
                        break;
                    case 21970:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.primaryRChromaticityY = (float) value;
                        break;
                    case 21971:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.primaryGChromaticityX = (float) value;
                        break;
                    case 21972:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.primaryGChromaticityY = (float) value;
                        break;
                    case 21973:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.primaryBChromaticityX = (float) value;
                        break;
                    case 21974:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.primaryBChromaticityY = (float) value;
                        break;
                    case 21975:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.whitePointChromaticityX = (float) value;
                        break;
                    case 21976:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.whitePointChromaticityY = (float) value;
                        break;
                    case 21977:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.maxMasteringLuminance = (float) value;
                        break;
                    case 21978:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.minMasteringLuminance = (float) value;
                        break;
                    default:
                        switch (id) {
                            case 30323:
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.projectionPoseYaw = (float) value;
                                break;
                            case 30324:
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.projectionPosePitch = (float) value;
                                break;
                            case 30325:
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.projectionPoseRoll = (float) value;
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
            else {
                extractor.durationTimecode = (long) value;
            }
        }
        else {
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.sampleRate = (int) value;
        }
    }

    /**
     * Reads a binary element's contentSize payload bytes from input. Block ids 161 and 163 run a
     * state machine kept in extractor.blockState: 0 before the track number, 1 before the block
     * header, 2 while writing samples. The other ids fill track or seek fields, and an id outside
     * the handled ones throws.
     */
    public void parseElement(final int id, final int contentSize, final MediaInput input) throws DecodeFailedException, SinkConfigurationException, AudioProcessorException, SinkInitializationException, AudioRendererException, TrackException, SinkWriteException, EOFException, InterruptedIOException, MediaParseException {
        final MkvExtractor extractor = (MkvExtractor) this.target;
        final SparseArray tracks = extractor.tracks;
        // Bytes of the block header kept in scratch before the lace sizes: two timecode bytes, the
        // flags byte and the sample count byte. The Xiph and EBML loops grow it as they read size
        // bytes, and the last sample's size subtracts it.
        int headerSize = 4;
        if (id != 161 && id != 163) {
            if (id != 165) {
                if (id != 16877) {
                    if (id != 16981) {
                        if (id != 18402) {
                            if (id != 21419) {
                                if (id != 25506) {
                                    if (id != 30322) {
                                        throw MediaParseException.malformed("Unexpected id: " + id, null);
                                    }
                                    extractor.assertInTrackEntry(id);
                                    input.readFully(extractor.currentTrack.projectionData = new byte[contentSize], 0, contentSize);
                                } else {
                                    extractor.assertInTrackEntry(id);
                                    input.readFully(extractor.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize);
                                }
                            } else {
                                // The seek id is right-aligned into a zeroed 4-byte buffer before
                                // being read as an unsigned int, so bytes 15 49 become 00 00 15 49
                                // and give 0x1549.
                                final ParsableBytes idBytes = extractor.seekEntryIdBytes;
                                Arrays.fill(idBytes.data, (byte) 0);
                                input.readFully(idBytes.data, 4 - contentSize, contentSize);
                                idBytes.setPosition(0);
                                extractor.seekEntryId = (int) idBytes.readUnsignedInt();
                            }
                        } else {
                            // The key id bytes are read first and then wrapped, with fixed
                            // arguments, into the EncryptionData of the current track.
                            final byte[] keyId = new byte[contentSize];
                            input.readFully(keyId, 0, contentSize);
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.cryptoData = new EncryptionData(1, keyId, 0, 0);
                        }
                    } else {
                        extractor.assertInTrackEntry(id);
                        input.readFully(extractor.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize);
                    }
                } else {
                    extractor.assertInTrackEntry(id);
                    final MkvTrack track = extractor.currentTrack;
                    final int addIdType = track.blockAddIdType;
                    // The bytes are kept as dolbyVisionConfigBytes only for the two blockAddIdType
                    // values listed; any other type is skipped. The type comes from an earlier
                    // integer element, so an entry that has not set it yet falls into the skip.
                    if (addIdType != 1685485123 && addIdType != 1685480259) {
                        input.skipFully(contentSize);
                    } else {
                        input.readFully(track.dolbyVisionConfigBytes = new byte[contentSize], 0, contentSize);
                    }
                }
            } else if (extractor.blockState == 2) {
                final MkvTrack track = (MkvTrack) tracks.get(extractor.blockTrackNumber);
                if (extractor.blockAdditionalId == 4 && "V_VP9".equals(track.codecId)) {
                    final ParsableBytes additionalData = extractor.blockAdditionalData;
                    additionalData.reset(contentSize);
                    input.readFully(additionalData.data, 0, contentSize);
                } else {
                    input.skipFully(contentSize);
                }
            }
        } else {
            final int blockState = extractor.blockState;
            final ParsableBytes scratch = extractor.scratch;
            // State 0 reads the track number as a varint of up to 8 bytes and keeps its length,
            // because later size arithmetic subtracts it; the block duration is reset to a fixed
            // negative value so none carries over from an earlier block.
            if (blockState == 0) {
                final VarintReader varintReader = extractor.varintReader;
                extractor.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                extractor.blockTrackNumberLength = varintReader.lastLength;
                extractor.blockDurationUs = -9223372036854775807L;
                extractor.blockState = 1;
                scratch.reset(0);
            }
            final MkvTrack track = (MkvTrack) tracks.get(extractor.blockTrackNumber);
            if (track != null) {
                track.output.getClass();
                if (extractor.blockState == 1) {
                    extractor.readScratch(input, 3);
                    // Bits 1 and 2 of the flags byte select lacing: 0 none, 1 Xiph, 2 fixed size,
                    // 3 EBML; flags 0x86 give (0x86 & 6) >> 1 = 3.
                    final int lacing = (scratch.data[2] & 6) >> 1;
                    // Unlaced: a single sample fills everything after the track number and the 3
                    // header bytes, so content 1000 with a 1-byte track number gives 996.
                    if (lacing == 0) {
                        extractor.blockSampleCount = 1;
                        int[] sizes = extractor.blockSampleSizes;
                        // blockSampleSizes is reused across blocks and reallocated only when too
                        // short, growing to at least double its old length.
                        if (sizes == null) {
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        extractor.blockSampleSizes = sizes;
                        sizes[0] = contentSize - extractor.blockTrackNumberLength - 3;
                    } else {
                        extractor.readScratch(input, 4);
                        // The count byte stores samples minus one, so 2 means 3 samples.
                        final int sampleCount = (scratch.data[3] & 0xff) + 1;
                        extractor.blockSampleCount = sampleCount;
                        int[] sizes = extractor.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[sampleCount];
                        } else if (sizes.length < sampleCount) {
                            sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                        }
                        extractor.blockSampleSizes = sizes;
                        if (lacing != 2) {
                            if (lacing == 1) {
                                // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                                int sampleIndex = 0;
                                int totalSize = 0;
                                int lastIndex;
                                while (true) {
                                    // Every size except the last is read. With 3 samples, bytes
                                    // 255 45 give 300 and byte 100 gives 100, headerSize ends at
                                    // 7, and the last sample is the content minus track number
                                    // length minus 7 minus 400, so 1008 with a 1-byte number
                                    // leaves 600.
                                    lastIndex = extractor.blockSampleCount - 1;
                                    if (sampleIndex >= lastIndex) {
                                        break;
                                    }
                                    extractor.blockSampleSizes[sampleIndex] = 0;
                                    while (true) {
                                        final int nextSize = headerSize + 1;
                                        extractor.readScratch(input, nextSize);
                                        final int byteValue = scratch.data[headerSize] & 0xff;
                                        final int sampleSize = extractor.blockSampleSizes[sampleIndex] += byteValue;
                                        if (byteValue != 255) {
                                            totalSize += sampleSize;
                                            sampleIndex++;
                                            headerSize = nextSize;
                                            break;
                                        }
                                        headerSize = nextSize;
                                    }
                                }
                                extractor.blockSampleSizes[lastIndex] = contentSize - extractor.blockTrackNumberLength - headerSize - totalSize;
                            } else {
                                if (lacing != 3) {
                                    throw MediaParseException.malformed("Unexpected lacing value: " + lacing, null);
                                }
                                // EBML lacing: first size is a varint, later ones are signed differences
                                int sampleIndex = 0;
                                int totalSize = 0;
                                int lastIndex;
                                while (true) {
                                    lastIndex = extractor.blockSampleCount - 1;
                                    if (sampleIndex >= lastIndex) {
                                        break;
                                    }
                                    extractor.blockSampleSizes[sampleIndex] = 0;
                                    int nextOffset = headerSize + 1;
                                    extractor.readScratch(input, nextOffset);
                                    if (scratch.data[headerSize] == 0) {
                                        throw MediaParseException.malformed("No valid varint length mask found", null);
                                    }
                                    int maskIndex = 0;
                                    long readValue;
                                    while (true) {
                                        if (maskIndex >= 8) {
                                            readValue = 0L;
                                            headerSize = nextOffset;
                                            break;
                                        }
                                        // The highest set bit gives the varint length: maskIndex
                                        // more bytes follow, and that marker bit is removed from
                                        // the value.
                                        final int lengthMask = 1 << (7 - maskIndex);
                                        if ((scratch.data[headerSize] & lengthMask) == 0) {
                                            maskIndex++;
                                            continue;
                                        }
                                        // With bytes 41 2C the mask 0x40 is found at maskIndex 1,
                                        // and the value is (0x41 & ~0x40) << 8 | 0x2C = 300.
                                        final int end = nextOffset + maskIndex;
                                        extractor.readScratch(input, end);
                                        readValue = scratch.data[headerSize] & 0xff & ~lengthMask;
                                        for (; nextOffset < end; nextOffset++) {
                                            readValue = readValue << 8 | scratch.data[nextOffset] & 0xff;
                                        }
                                        if (sampleIndex > 0) {
                                            // Later sizes are signed differences: half the varint
                                            // range is subtracted, 63 for a one-byte varint, so
                                            // 0x9E, whose value is 30, means -33.
                                            readValue -= (1L << (maskIndex * 7 + 6)) - 1L;
                                        }
                                        headerSize = end;
                                        break;
                                    }
                                    // Sizes outside the int range, reachable with long varints,
                                    // are rejected before being narrowed.
                                    if (readValue < -2147483648L || readValue > 2147483647L) {
                                        throw MediaParseException.malformed("EBML lacing sample size out of range.", null);
                                    }
                                    int sampleSize = (int) readValue;
                                    final int[] lacedSizes = extractor.blockSampleSizes;
                                    if (sampleIndex != 0) {
                                        // Each difference is added to the previous size, so 300
                                        // followed by -33 gives 267.
                                        sampleSize += lacedSizes[sampleIndex - 1];
                                    }
                                    lacedSizes[sampleIndex] = sampleSize;
                                    totalSize += sampleSize;
                                    sampleIndex++;
                                }
                                // The last sample takes whatever content remains after the track
                                // number, the header and the laced sizes.
                                extractor.blockSampleSizes[lastIndex] = contentSize - extractor.blockTrackNumberLength - headerSize - totalSize;
                            }
                        } else {
                            // fixed-size lacing
                            final int remaining = contentSize - extractor.blockTrackNumberLength - 4;
                            // The remaining bytes are split evenly with integer division; 396
                            // bytes over 3 samples gives 132 each.
                            final int count = extractor.blockSampleCount;
                            Arrays.fill(sizes, 0, count, remaining / count);
                        }
                    }
                    final byte[] data = scratch.data;
                    // The relative timecode is a signed 16-bit value because data[0] keeps its
                    // sign: bytes FF F6 give -256 | 246 = -10 units before scaling, which are then
                    // added to the cluster time.
                    final int timecodeHigh = data[0] << 8;
                    final int timecode = data[1] & 0xff | timecodeHigh;
                    final long clusterTimecodeUs = extractor.clusterTimecodeUs;
                    extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode) + clusterTimecodeUs;
                    // The flags become 1 when the track type is 2, or for id 163 when the top bit
                    // of the flags byte is set; in every other case they are 0.
                    extractor.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                    extractor.blockState = 2;
                    extractor.blockSampleIndex = 0;
                }
                // Id 163 writes each sample and commits it straight away, timing sample i at
                // blockTimeUs plus i times defaultSampleDurationNs / 1000, so sample 3 at 20000 ns
                // adds 60 us; the state then returns to 0.
                if (id == 163) {
                    while (true) {
                        final int index = extractor.blockSampleIndex;
                        if (index >= extractor.blockSampleCount) {
                            break;
                        }
                        final int size = extractor.writeSampleData(input, track, extractor.blockSampleSizes[index], false);
                        final long blockTimeUs = extractor.blockTimeUs;
                        extractor.commitSampleToOutput(track, extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs, extractor.blockFlags, size, 0);
                        extractor.blockSampleIndex++;
                    }
                    extractor.blockState = 0;
                    return;
                }
                // Id 161 only writes the sample data and stores each returned size over the laced
                // size; this method neither commits those samples nor resets blockState, so state
                // 2 remains.
                while (true) {
                    final int index = extractor.blockSampleIndex;
                    if (index >= extractor.blockSampleCount) {
                        return;
                    }
                    final int[] sizes = extractor.blockSampleSizes;
                    sizes[index] = extractor.writeSampleData(input, track, sizes[index], true);
                    extractor.blockSampleIndex++;
                }
            }
            // A block whose track number is not in tracks is skipped: the rest of the content,
            // minus the track number bytes already read, is dropped and the state returns to 0.
            input.skipFully(contentSize - extractor.blockTrackNumberLength);
            extractor.blockState = 0;
        }
    }

    /**
     * Encodes one payload as JSON into out through a new context that carries the encoder's object
     * and value encoders, fallback and null handling, so no context state is shared between calls;
     * add, close and flush run in that order.
     */
    public void writeToFile(final Payload payload, final BufferedWriter out) throws IOException {
        final JsonDataEncoder encoder = (JsonDataEncoder) this.target;
        final JsonEncoderContext context = new JsonEncoderContext(out, encoder.objectEncoders, encoder.valueEncoders, encoder.fallbackEncoder, encoder.ignoreNullValues);
        context.add(payload);
        context.close();
        context.jsonWriter.flush();
    }

    /**
     * General constructor: the caller must pair target with the mode expected by the methods it
     * will call.
     */
    public MultiHandler(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 15 with a memory cache of the given maximum size.
     */
    public MultiHandler(final int maxSize) {
        final int mode = 15;
        this.mode = mode;
        this.target = new MemoryCache(maxSize);
    }
    
    /**
     * Defaults to mode 21, so the target is an empty BitSet.
     */
    public MultiHandler() {
        this(21, 0);
    }
    
    /**
     * Mode 21 gets an empty BitSet, and any other mode a Random seeded from the clock, so two
     * handlers made in the same millisecond produce the same sequence.
     */
    public MultiHandler(final int mode, final int unused) {
        this.mode = mode;
        if (mode != 21) {
            this.target = new Random(System.currentTimeMillis());
        }
        else {
            this.target = new BitSet();
        }
    }
    
    /**
     * Mode 0 for the Matroska callbacks, none of which read mode.
     */
    public MultiHandler(final MkvExtractor target) {
        this(target, 0);
    }

    /**
     * Mode 8 sends then() down its reCAPTCHA branch.
     */
    public MultiHandler(final RecaptchaAction recaptchaAction) {
        this.mode = 8;
        this.target = recaptchaAction;
    }

    /**
     * Mode 15 builds a memory cache; any other mode opens the com.google.android.gms.appid
     * preferences and at once checks for a restore.
     */
    public MultiHandler(final Context context, final int mode) {
        this.mode = mode;
        if (mode != 15) {
            this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
            this.clearStateIfRestored(context);
        }
        else {
            final StringBuilder logBuffer = CacheLog.BUFFER;
            // The multiplication is done in long, so a 256 MB class gives 268435456 / 7 = 38347922
            // bytes without overflow before the cast to int.
            final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // a seventh of the app's memory class (large heap when requested), in bytes
            this.target = new MemoryCache((int) (((context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L));
        }
    }

    /**
     * Mode 13 for the write methods. A null output throws NullPointerException with the message
     * output; otherwise output.c is pointed back at this handler, which writeGroup relies on.
     */
    public MultiHandler(final p_2 output) {
        this.mode = 13;
        final Charset charset = com.google.protobuf.j0_2.a;
        if (output != null) {
            this.target = output;
            output.c = this;
            return;
        }
        throw new NullPointerException("output");
    }

    /**
     * Mode 2 with the toggle group as target.
     */
    public MultiHandler(final MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 2);
    }
}
