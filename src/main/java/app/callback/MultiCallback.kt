/*
 * Routes callbacks from network replies, list taps, search fields, media-store errors and a crypto
 * layer to the object held in target, and kind chooses which branch of each method runs. A caller
 * makes one instance per use with a screen and a kind number, and each callback casts target to
 * the type its branch expects, so a mismatched pair fails with ClassCastException. Paged lists go
 * through onStart and then onEnd, which append pages, attach adapters and request native ads. The
 * Context constructor sets kind 23 and puts the SecretKey it finds or creates into target for
 * encrypt and decrypt. The other constructors end in one that stores its argument with kind 24.
 */
package app.callback

import android.app.Dialog
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.content.Context
import android.content.IntentSender
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.sgpc.live.R
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd

import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Objects
import java.util.concurrent.TimeUnit

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

import app.adapter.ArtistAdapter
import app.adapter.CategoryAdapter
import app.adapter.NewsAdsAdapter
import app.adapter.ProgressViewHolder
import app.adapter.SongAdapter
import app.ads.ApiClient
import app.bridge.FragmentTransactionHelper
import config.AppConfig;
import app.crypto.AndroidVersion
import app.crypto.CipherHelper
import app.crypto.KeyStoreManager
import app.home.DialogFlags
import download.DownloadsFragment
import app.keyspec.KeyConfig
import app.list.filter.ItemFilter
import app.listener.AdapterCallback
import listener.ArtistListener
import listener.SongListListener
import listener.CategoryResultCallback
import app.listener.PositionListener
import app.listener.QueryListener
import app.listener.RetryListener
import model.Artist
import app.model.MediaEvent
import model.NewsItem
import app.model.Song
import app.music.list.ArtistClickListener as ArtistTabAdListener
import app.music.list.ArtistTabFragment
import app.music.list.CollectionListFragment
import app.music.list.AudioListFragment as HomeTabFragment
import app.music.list.AlbumsFragment as MusicTabFragment
import app.music.list.RecentSongsFragment
import app.music.list.SongClickListener as SearchTabAdListener
import app.music.list.SearchTabFragment
import app.music.list.TrendingPlaybackCallback
import app.music.list.TrendingSongsFragment
import local.AlbumsFragment as AlbumListFragment
import app.library.RefreshableFragment
import app.search.AlbumFragment
import app.search.ArtistSearchFragment
import app.search.CategorySearchFragment
import app.search.SearchFragment
import app.search.SearchHomeFragment
import app.util.ValueFactory

import lantevik.tamilaudiopro.activity.ForgotPasswordActivity
import lantevik.tamilaudiopro.activity.NewsActivity
import lantevik.tamilaudiopro.activity.OfflinePlaylistBySongActivity
import lantevik.tamilaudiopro.activity.OfflineSongByActivity
import lantevik.tamilaudiopro.activity.ProfileActivity
import lantevik.tamilaudiopro.activity.ProfileEditActivity
import lantevik.tamilaudiopro.activity.SignInActivity
import lantevik.tamilaudiopro.activity.SuggestionActivity

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Shared callback whose behaviour is selected by [kind]; [target] holds the object it acts on.
 */
class MultiCallback : QueryListener, SearchView.OnQueryTextListener, PositionListener,
    RetryListener, AdapterCallback, SongListListener, ArtistListener,
    CategoryResultCallback, Encryption, org.chromium.net.c_2, CallAdapter<Any, Any> {

    /**
     * Selects the branch in every when block. In all methods except onEmpty, a number with no
     * branch of its own falls to that method's else branch, and the type that branch casts target
     * to differs from method to method. Because this is a var, changing it after construction
     * changes how later callbacks read target.
     */
    @JvmField
    var kind: Int

    /**
     * The object the callbacks act on: a screen for the UI kinds, the SecretKey for kind 23, the
     * constructor argument for kind 24, and a Type when responseType is used. It can be null, and
     * casting null to a non-null type throws.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        // Nothing checks that kind and target agree; a wrong pair only shows up when a callback
        // casts target.
        this.kind = kind
        this.target = target
    }

    /**
     * Shared result handler for paged lists. success "1" means the server answered. verifyStatus
     * "-1" sends the unauthorized message to CallbackHandler and leaves the list alone. Kinds 1, 13, 14
     * and 18 are listed; every other kind is treated as a CategorySearchFragment.
     */
    override fun onEnd(
        success: String,
        verifyStatus: String,
        message: String,
        arrayList: ArrayList<Any?>
    ) {
        // Each fragment branch first checks that getActivity() is non-null. A detached fragment
        // gets no update at all, so flags such as isSearching and loading, which are reset at the
        // end of a branch, stay as they were. Kind 1 is an activity and skips this check.
        when (kind) {
            1 -> {
                val activity = target as NewsActivity
                if (success == "1") {
                    if (verifyStatus != "-1") {
                        // An empty page sets noData, hides the progress bar held by
                        // ProgressViewHolder and shows the no-data message. pageCount does not
                        // advance.
                        if (arrayList.isEmpty()) {
                            activity.noData = true
                            try {
                                // Any exception from the progress bar is printed and ignored, so
                                // the message below is still set.
                                ProgressViewHolder.progressBar.setVisibility(View.GONE)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            activity.errorMessage = activity.getString(R.string.error_no_data_found)
                            activity.updateEmptyView()
                        } else {
                            // Items are appended one at a time so that a null ad slot can be
                            // placed between them as the list grows.
                            for (i in 0 until arrayList.size) {
                                activity.newsList.add(arrayList[i] as NewsItem)
                                // A null entry marks the slot of a native ad after every numberItem items
                                if (AppConfig.isAdsEnabled && AppConfig.nativeAdEnabled) {
                                    val lastIndexOf = activity.newsList.lastIndexOf(null)
                                    // This counts the items since the last null; lastIndexOf gives
                                    // -1 when there is none. With numberItem 5, five items give
                                    // size 5 and 5-0=5, so a null goes to index 5. Five more give
                                    // size 11 and 11-6=5, so another null goes to index 11. A
                                    // numberItem of 0 makes % throw ArithmeticException.
                                    if ((activity.newsList.size - (lastIndexOf + 1)) % activity.numberItem == 0) {
                                        activity.newsList.add(null)
                                    }
                                }
                            }
                            // pageCount advances once per non-empty page, whether the adapter was
                            // just built or only notified.
                            activity.pageCount++
                            if (activity.adapterCreated == false) {
                                // The adapter is built only while adapterCreated is false. It gets
                                // the shared newsList, so the nulls added above become ad rows,
                                // and the later notifyDataSetChanged path relies on this same
                                // list.
                                activity.newsAdapter = NewsAdsAdapter(
                                    activity,
                                    activity.newsList,
                                    NewsAdLoadedListener(activity)
                                )
                                activity.recyclerView.setAdapter(activity.newsAdapter)
                                activity.updateEmptyView()

                                // && binds tighter than ||, so "admob" passes on its own. "meta"
                                // also needs native ads on, ads on and at least 10 entries in
                                // newsList.
                                if (AppConfig.adNetwork == "admob" || AppConfig.adNetwork == "meta"
                                    && AppConfig.nativeAdEnabled == true
                                    && AppConfig.isAdsEnabled && activity.newsList.size >= 10
                                ) {
                                    val adLoaderBuilder = AdLoader.Builder(
                                        activity,
                                        AppConfig.admobNativeId
                                    )
                                    // extras is an empty Bundle. For admob it is the only network
                                    // extras. For meta, AdMob gets a separate empty Bundle and
                                    // extras goes to FacebookMediationAdapter.
                                    val extras = Bundle()
                                    val adRequest = if (AppConfig.adNetwork == "admob") {
                                        AdRequest.Builder()
                                            .addNetworkExtrasBundle(
                                                AdMobAdapter::class.java,
                                                extras
                                            ).build()
                                    } else {
                                        AdRequest.Builder()
                                            .addNetworkExtrasBundle(
                                                AdMobAdapter::class.java,
                                                Bundle()
                                            )
                                            .addNetworkExtrasBundle(
                                                FacebookMediationAdapter::class.java,
                                                extras
                                            )
                                            .build()
                                    }
                                    // Loaded ads go to a new NewsAdLoadedListener for this
                                    // activity. The loader is kept on the activity, and loadAds
                                    // asks for up to 5 native ads in one request.
                                    val adLoader =
                                        adLoaderBuilder.forNativeAd(NewsAdLoadedListener(activity))
                                            .build()
                                    activity.adLoader = adLoader
                                    adLoader.loadAds(adRequest, 5)
                                }
                            } else {
                                // Later pages reuse the adapter, which already holds newsList, so
                                // one notifyDataSetChanged shows both the appended items and the
                                // new null slots.
                                activity.newsAdapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        // Only the unauthorized title and the message are passed on; the list
                        // and empty view stay as they were.
                        CallbackHandler(
                            activity,
                            activity.getString(R.string.error_unauthorized_access),
                            message
                        )
                    }
                } else {
                    // A failed request keeps the current list and only shows the server error.
                    activity.errorMessage = activity.getString(R.string.error_server)
                    activity.updateEmptyView()
                }
                return
            }

            13 -> {
                val f = target as SearchTabFragment
                if (f.getActivity() != null) {
                    if (success == "1") {
                        // Here both "-1" and "-2" count as unauthorized. The other kinds check
                        // only "-1".
                        if (verifyStatus != "-1" && verifyStatus != "-2") {
                            if (arrayList.isEmpty()) {
                                // An empty page sets isLoaded and shows the no-songs message; page
                                // is not advanced.
                                f.isLoaded = true
                                f.errorMessage =
                                    f.getString(R.string.error_no_songs_found)
                                f.updateEmptyState()
                            } else {
                                f.items.addAll(arrayList)
                                // During a refresh, when the queue came from "songs_all",
                                // AppConfig.songs is cleared and refilled with every loaded item,
                                // not just this page. A queue playing this list therefore grows
                                // with each page.
                                if (f.isRefreshing == true && AppConfig.addedFrom == "songs_all") {
                                    val queue = AppConfig.songs
                                    queue.clear()
                                    queue.addAll(f.items as ArrayList<Song>)
                                    try {
                                        // postSticky delivers the event now and also keeps it for
                                        // subscribers that register later. Any exception is
                                        // printed and ignored.
                                        EventBus.getDefault().postSticky(
                                            MediaEvent(
                                                "",
                                                "",
                                                null
                                            )
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // page advances once per non-empty reply, before the adapter
                                // decision.
                                f.page++
                                if (f.isRefreshing == false) {
                                    // When isRefreshing is false, a fresh SongAdapter is built
                                    // whose row events go to ResultHandler(f, 12). When it is
                                    // true, the existing adapter is only notified, so that adapter
                                    // must already exist.
                                    f.adapter = SongAdapter(
                                        f.getActivity(),
                                        f.items,
                                        ResultHandler(f, 12),
                                        "online"
                                    )
                                    f.list.setAdapter(f.adapter)
                                    f.updateEmptyState()
                                    // Ads are requested only when "post_native" is enabled for
                                    // this context and at least 10 songs are loaded.
                                    if (ApiClient.isAdEnabled(
                                            f.requireContext(),
                                            "post_native"
                                        ) && f.items.size >= 10
                                    ) {
                                        // applovin and zenvovel only flag the adapter, and startapp
                                        // requests three native ads. Any other SDK name loads
                                        // nothing.
                                        when (AppConfig.adNetwork) {
                                            "admob" -> {
                                                // Sends a plain request for up to 5 native ads, each
                                                // delivered to SearchTabAdListener for this
                                                // fragment.
                                                AdLoader.Builder(
                                                    f.requireContext(),
                                                    AppConfig.admobNativeId
                                                )
                                                    .forNativeAd(SearchTabAdListener(f))
                                                    .build()
                                                    .loadAds(AdRequest.Builder().build(), 5)
                                            }
                                            "applovin", "zenvovel" -> {
                                                f.adapter.isNativeAds = true
                                            }
                                            "startapp" -> {
                                                // The StartApp request asks for 3 native ads with
                                                // bitmaps downloaded automatically. The listener
                                                // gets the fragment and the same StartAppNativeAd
                                                // instance.
                                                val startAppNativeAd =
                                                    StartAppNativeAd(f.requireContext())
                                                startAppNativeAd.loadAd(
                                                    NativeAdPreferences().setAdsNumber(3)
                                                        .setAutoBitmapDownload(true)
                                                        .setPrimaryImageSize(2),
                                                    AdReceivedListener(
                                                        f, startAppNativeAd, 2
                                                    )
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // The refresh path only notifies the adapter and requests no
                                    // ads.
                                    f.adapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            CallbackHandler(
                                f.getActivity(),
                                f.getString(R.string.error_unauthorized_access),
                                message
                            )
                        }
                    } else {
                        f.errorMessage = f.getString(R.string.error_server)
                        f.updateEmptyState()
                    }
                    // This runs after every outcome while the fragment is attached, unauthorized
                    // and server errors included, so the progress view is hidden and isSearching
                    // is cleared for the next request.
                    f.progress.setVisibility(View.GONE)
                    f.isSearching = false
                }
                return
            }

            14 -> {
                val i = target as ArtistTabFragment
                if (i.getActivity() != null) {
                    if (success == "1") {
                        if (verifyStatus != "-1") {
                            if (arrayList.isEmpty()) {
                                // reachedEnd is set both here and on a server failure below,
                                // together with hiding the adapter's loader.
                                i.reachedEnd = true
                                i.errorMessage =
                                    i.getString(R.string.error_no_artist_found)
                                try {
                                    // Any exception from hideLoader is printed and ignored, so the
                                    // empty state still updates.
                                    i.adapter.hideLoader()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                i.updateEmptyState()
                            } else {
                                // Artists are appended one at a time so that null ad slots can be
                                // placed between them.
                                for (j in 0 until arrayList.size) {
                                    i.items.add(arrayList[j] as Artist)
                                    // A null entry marks the slot of a native ad after every numberItem items
                                    if (ApiClient.isAdEnabled(
                                            i.requireContext(),
                                            "category_native"
                                        )
                                    ) {
                                        val lastIndexOf = i.items.lastIndexOf(null)
                                        // This follows the same spacing rule as the news list,
                                        // using nativeAdInterval. With interval 4, nulls land at
                                        // indexes 4, 9 and 14. isAdEnabled is checked again for
                                        // every item appended.
                                        if ((i.items.size - (lastIndexOf + 1)) % i.nativeAdInterval == 0) {
                                            i.items.add(null)
                                        }
                                    }
                                }
                                // page advances once per non-empty reply.
                                i.page++
                                if (i.isRefreshing == false) {
                                    // A new ArtistAdapter over items is built only when not
                                    // refreshing. Refreshing pages just notify the existing
                                    // adapter.
                                    i.adapter = ArtistAdapter(
                                        i.getActivity(),
                                        i.items
                                    )
                                    i.list.setAdapter(i.adapter)
                                    i.updateEmptyState()
                                    // For admob, "category_native" must be enabled. For meta, the
                                    // check is on the network name and at least 10 items only,
                                    // without the enabled check.
                                    if ((ApiClient.isAdEnabled(
                                            i.requireContext(),
                                            "category_native"
                                        ) && AppConfig.adNetwork == "admob") || ((AppConfig.adNetwork == "meta") && i.items.size >= 10)
                                    ) {
                                        val adLoaderBuilder = AdLoader.Builder(
                                            i.requireContext(),
                                            AppConfig.admobNativeId
                                        )
                                        val extras = Bundle()
                                        val adRequest = if (AppConfig.adNetwork == "admob") {
                                            AdRequest.Builder()
                                                .addNetworkExtrasBundle(
                                                    AdMobAdapter::class.java,
                                                    extras
                                                ).build()
                                        } else {
                                            AdRequest.Builder()
                                                .addNetworkExtrasBundle(
                                                    AdMobAdapter::class.java,
                                                    Bundle()
                                                )
                                                .addNetworkExtrasBundle(
                                                    FacebookMediationAdapter::class.java,
                                                    extras
                                                )
                                                .build()
                                        }
                                        // Loaded ads go to ArtistTabAdListener. The loader is kept
                                        // on the fragment, and up to 5 ads are requested.
                                        val adLoader =
                                            adLoaderBuilder.forNativeAd(ArtistTabAdListener(i))
                                                .build()
                                        i.adLoader = adLoader
                                        adLoader.loadAds(adRequest, 5)
                                    }
                                } else {
                                    i.adapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            CallbackHandler(
                                i.getActivity(),
                                i.getString(R.string.error_unauthorized_access),
                                message
                            )
                        }
                    } else {
                        // A server failure ends paging the same way an empty page does, but shows
                        // the server error text instead.
                        i.reachedEnd = true
                        try {
                            i.adapter.hideLoader()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        i.errorMessage = i.getString(R.string.error_server)
                        i.updateEmptyState()
                    }
                    // isFirstLoad is cleared after the first reply, whatever its outcome, as long
                    // as the fragment is attached.
                    i.progress.setVisibility(View.GONE)
                    i.isFirstLoad = false
                }
                return
            }

            18 -> {
                val w = target as TrendingSongsFragment
                if (w.getActivity() != null) {
                    if (success == "1") {
                        if (verifyStatus != "-1") {
                            if (arrayList.isEmpty()) {
                                w.errorMessage =
                                    w.getString(R.string.error_no_songs_found)
                                w.showEmptyState()
                            } else {
                                // This list is not paged. Every non-empty reply appends to items
                                // and then builds a new SongAdapter with ResultHandler(w, 17),
                                // replacing the previous adapter.
                                w.items.addAll(arrayList)
                                w.songAdapter = SongAdapter(
                                    w.getActivity(),
                                    w.items,
                                    ResultHandler(w, 17),
                                    "online"
                                )
                                w.recyclerView.setAdapter(w.songAdapter)
                                w.showEmptyState()
                                // Ads are requested only when "post_native" is enabled and at
                                // least 10 songs are present. The per-network choice matches the
                                // search tab, with TrendingPlaybackCallback receiving admob ads.
                                if (ApiClient.isAdEnabled(
                                        w.requireContext(),
                                        "post_native"
                                    ) && w.items.size >= 10
                                ) {
                                    when (AppConfig.adNetwork) {
                                        "admob" -> {
                                            AdLoader.Builder(
                                                w.requireContext(),
                                                AppConfig.admobNativeId
                                            )
                                                .forNativeAd(TrendingPlaybackCallback(w))
                                                .build()
                                                .loadAds(AdRequest.Builder().build(), 5)
                                        }
                                        "applovin", "zenvovel" -> {
                                            // applovin and zenvovel only set isNativeAds on the
                                            // new adapter; no request is made here.
                                            w.songAdapter.isNativeAds = true
                                        }
                                        "startapp" -> {
                                            val startAppNativeAd =
                                                StartAppNativeAd(w.requireContext())
                                            startAppNativeAd.loadAd(
                                                NativeAdPreferences().setAdsNumber(3)
                                                    .setAutoBitmapDownload(true)
                                                    .setPrimaryImageSize(2),
                                                AdReceivedListener(
                                                    w, startAppNativeAd, 5
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            CallbackHandler(
                                w.getActivity(),
                                w.getString(R.string.error_unauthorized_access),
                                message
                            )
                        }
                    } else {
                        w.errorMessage = w.getString(R.string.error_server)
                        w.showEmptyState()
                    }
                    // The progress bar is hidden after every outcome while the fragment is
                    // attached.
                    w.progressBar.setVisibility(View.GONE)
                }
                return
            }

            else -> {
                // Every kind with no branch above lands here and must pass a
                // CategorySearchFragment.
                val m = target as CategorySearchFragment
                if (m.getActivity() != null) {
                    if (success == "1") {
                        if (verifyStatus != "-1") {
                            if (arrayList.isEmpty()) {
                                m.hasMore = true
                                m.errorMessage =
                                    m.getString(R.string.error_no_cat_found)
                                m.updateEmptyState()
                            } else {
                                // page advances before the items are added. filterIsInstance keeps
                                // only app.item.Category entries, and any other element in the
                                // reply is dropped without notice.
                                m.page++
                                m.items.addAll(arrayList.filterIsInstance<app.item.Category>())
                                // A new CategoryAdapter is built when refreshing is false.
                                // Otherwise the existing adapter is notified of the appended
                                // items.
                                if (m.refreshing == false) {
                                    m.adapter = CategoryAdapter(
                                        m.getActivity(),
                                        m.items
                                    )
                                    m.recyclerView.setAdapter(m.adapter)
                                    m.updateEmptyState()
                                } else {
                                    m.adapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            CallbackHandler(
                                m.getActivity(),
                                m.getString(R.string.error_unauthorized_access),
                                message
                            )
                        }
                    } else {
                        m.errorMessage = m.getString(R.string.error_server)
                        m.updateEmptyState()
                    }
                    m.progressBar.setVisibility(View.GONE)
                    // loading is cleared here after every outcome, but only while the fragment is
                    // attached.
                    m.loading = false
                }
                return
            }
        }
    }

    /**
     * Returns target as a Type. If target is anything else, the cast throws ClassCastException.
     */
    override fun responseType(): Type = target as Type

    /**
     * As a Retrofit CallAdapter, this starts the call at once with enqueue, which runs
     * asynchronously, and returns its result object straight away, before any response arrives.
     */
    override fun adapt(call: Call<Any>): Any {
        // The object returned is the same one passed, wrapped, to call.enqueue.
        val future = ko.l_2(call, 1)
        call.enqueue(ko.m_2(1, this, future))
        return future
    }

    override fun onResult(success: String, verifyStatus: String, msg: String) {
        // Each branch first dismisses the progressDialog that onStart shows for the same kind, and
        // then acts on the reply.
        when (kind) {
            0 -> {
                val forgotPasswordActivity = target as ForgotPasswordActivity
                forgotPasswordActivity.progressDialog.dismiss()
                if (success == "1") {
                    // On success, a dialog shows the app name and msg. setCancelable(false) and
                    // setCanceledOnTouchOutside(false) block the back key and outside taps, which
                    // leaves the close icon and the done button, wired to DialogActionListener
                    // with 0 and 1.
                    val dialog = Dialog(forgotPasswordActivity)
                    // The title feature must be requested before setContentView, or the platform
                    // throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_verify)
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    // Each findViewById ends in !!, so dialog_verify must contain all of these ids
                    // or a NullPointerException is thrown.
                    val titleView = dialog.findViewById<TextView>(R.id.tv_dialog_title)!!
                    val messageView = dialog.findViewById<TextView>(R.id.tv_dialog_message)!!
                    titleView.text = forgotPasswordActivity.getString(R.string.app_name)
                    messageView.text = msg
                    dialog.findViewById<View>(R.id.iv_dialog_close)!!
                        .setOnClickListener(DialogActionListener(forgotPasswordActivity, dialog, 0))
                    dialog.findViewById<View>(R.id.tv_dialog_done)!!
                        .setOnClickListener(DialogActionListener(forgotPasswordActivity, dialog, 1))
                    val window = dialog.window
                    // requireNonNull throws if the dialog has no window, and the later !! uses of
                    // dialog.window depend on this.
                    Objects.requireNonNull(window)
                    window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.window!!.attributes.windowAnimations = R.style.dialogAnimation
                    dialog.show()
                    // The layout size is set after show(): full width, with the height wrapping
                    // the content.
                    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    Toast.makeText(forgotPasswordActivity, msg, Toast.LENGTH_SHORT).show()
                } else {
                    // Any success value other than "1" gives the not-connected toast, and msg is
                    // ignored.
                    Toast.makeText(
                        forgotPasswordActivity,
                        forgotPasswordActivity.getString(R.string.error_server_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }

            4 -> {
                val profileActivity = target as ProfileActivity
                profileActivity.progressDialog.dismiss()
                if (success == "1") {
                    // On success the logout itself is left to apiHelper.logout(); this branch
                    // shows nothing more.
                    profileActivity.apiHelper.logout()
                } else {
                    Toast.makeText(
                        profileActivity,
                        profileActivity.getString(R.string.error_server_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }

            5 -> {
                val profileEditActivity = target as ProfileEditActivity
                profileEditActivity.progressDialog.dismiss()
                if (success == "1") {
                    // verifyStatus "1" means the profile was saved. Any other reply only matters when
                    // msg contains the exact text checked below; otherwise nothing is shown.
                    if (verifyStatus == "1") {
                        // Profile values are stored encrypted
                        val namePrefs = profileEditActivity.preferences
                        // Each field is encrypted by the encryption object held on preferences,
                        // cast to MultiCallback, so it uses the SecretKey in that instance's
                        // target. Each is then written with apply(), which updates memory at once
                        // and writes to disk in the background.
                        val name = profileEditActivity.nameInput.text.toString()
                        (namePrefs.editor as SharedPreferences.Editor)
                            .putString("name", (namePrefs.encryption as MultiCallback).encrypt(name))
                        (namePrefs.editor as SharedPreferences.Editor).apply()
                        val emailPrefs = profileEditActivity.preferences
                        val email = profileEditActivity.emailInput.text.toString()
                        (emailPrefs.editor as SharedPreferences.Editor)
                            .putString("email", (emailPrefs.encryption as MultiCallback).encrypt(email))
                        (emailPrefs.editor as SharedPreferences.Editor).apply()
                        val mobilePrefs = profileEditActivity.preferences
                        val mobile = profileEditActivity.phoneInput.text.toString()
                        (mobilePrefs.editor as SharedPreferences.Editor)
                            .putString("mobile", (mobilePrefs.encryption as MultiCallback).encrypt(mobile))
                        (mobilePrefs.editor as SharedPreferences.Editor).apply()
                        // A non-empty new password sets "rem" to false and replaces the stored
                        // "pass". Both are written without encryption.
                        if (profileEditActivity.passwordInput.text.toString() != "") {
                            val passwordPrefs = profileEditActivity.preferences
                            (passwordPrefs.editor as SharedPreferences.Editor).putBoolean("rem", false)
                            (passwordPrefs.editor as SharedPreferences.Editor).putString("pass", "")
                            (passwordPrefs.editor as SharedPreferences.Editor).apply()
                        }
                        // profileChanged is set before finish(), and the toast shows the server's
                        // msg.
                        AppConfig.profileChanged = true
                        profileEditActivity.finish()
                        Toast.makeText(profileEditActivity, msg, Toast.LENGTH_SHORT).show()
                    } else if (msg.contains("Email address already used")) {
                        profileEditActivity.emailInput.error = msg
                        profileEditActivity.emailInput.requestFocus()
                    }
                } else {
                    Toast.makeText(
                        profileEditActivity,
                        profileEditActivity.getString(R.string.error_server_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }

            else -> {
                // Every kind other than 0, 4 and 5 lands here and must pass a SuggestionActivity.
                val suggestionActivity = target as SuggestionActivity
                suggestionActivity.progressDialog.dismiss()
                if (success == "1") {
                    // On success the form is reset: imagePath is emptied, both text fields are
                    // cleared and the preview goes back to the logo drawable. The dialog with msg
                    // and an OK button wired to AlertButtonListener(2) comes after that.
                    suggestionActivity.imagePath = ""
                    suggestionActivity.titleInput.setText("")
                    suggestionActivity.descriptionInput.setText("")
                    suggestionActivity.imageView.setImageDrawable(
                        suggestionActivity.getResources().getDrawable(R.drawable.logo)
                    )
                    AlertDialog.Builder(suggestionActivity, R.style.dialogTheme)
                        .setTitle(suggestionActivity.getString(R.string.upload_success))
                        .setMessage(msg)
                        .setPositiveButton(
                            suggestionActivity.getString(R.string.ok),
                            AlertButtonListener(2)
                        ).create().show()
                } else {
                    Toast.makeText(
                        suggestionActivity,
                        suggestionActivity.getString(R.string.error_server_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }
        }
    }

    /**
     * Only kind 8 reacts, by calling refresh on its DialogFlags target. The when has no else, so
     * every other kind does nothing.
     */
    override fun onEmpty() {
        when (kind) {
            8 -> {
                (target as DialogFlags).refresh()
                return
            }
        }
    }

    /**
     * A tap on the row at position. For kind 3 and the else branch, playback switches offline. The
     * now-playing queue is replaced only when the tapped list differs from currentCategoryKey, so a
     * tap within the same list keeps the current queue. playPosition is set before handleClick is called.
     */
    override fun onClick(position: Int) {
        when (kind) {
            3 -> {
                // isOnline is cleared on every tap of this kind, even when the queue is kept.
                AppConfig.isOnline = false
                val activity = target as OfflineSongByActivity
                // Example: if addedFrom is "rock" and searchQuery is "rock", the queue stays and
                // only playPos changes. With "pop", the queue is cleared and refilled from
                // activity.songs, addedFrom becomes "rock" and queueChanged is set.
                if (AppConfig.addedFrom != activity.searchQuery) {
                    val queue = AppConfig.songs
                    queue.clear()
                    queue.addAll(activity.songs as ArrayList<Song>)
                    AppConfig.addedFrom = activity.searchQuery
                    AppConfig.queueChanged = true
                }
                AppConfig.playPos = position
                // playPos is stored first, so it is already in place when showInterAd is called.
                activity.apiClient.showInterAd(position, "")
                return
            }

            // Kind 8 changes neither the queue nor isOnline; it only passes the position to
            // clickHandler.
            8 -> {
                (target as DialogFlags).clickHandler.showInterAd(position, "")
                return
            }

            else -> {
                // Every other kind must pass a DownloadsFragment. Its key plays the role that
                // searchQuery plays for kind 3 when deciding whether to rebuild the queue.
                AppConfig.isOnline = false
                val fragment = target as DownloadsFragment
                if (AppConfig.addedFrom != fragment.key) {
                    val queue = AppConfig.songs
                    queue.clear()
                    queue.addAll(fragment.songs)
                    AppConfig.addedFrom = fragment.key
                    AppConfig.queueChanged = true
                }
                AppConfig.playPos = position
                fragment.clickHandler.showInterAd(position, "")
                return
            }
        }
    }

    /**
     * Decrypts with the SecretKey in target, using a new CipherHelper for each call. Any failure,
     * a null or non-key target included, is printed, and the text "null" is returned in place of
     * plain text.
     */
    override fun decrypt(str: String): String {
        return try {
            CipherHelper().decrypt(str, target as SecretKey)
        } catch (e: Exception) {
            e.printStackTrace()
            "null"
        }
    }

    /**
     * Returning true tells SearchView the change was handled. Kinds without a branch return false,
     * which leaves the change to SearchView's default behaviour.
     */
    override fun onQueryTextChange(s: String): Boolean {
        when (kind) {
            2 -> {
                val activity = target as OfflinePlaylistBySongActivity
                val adapter = activity.adapter
                // Filtering runs only when an adapter exists and searchView.P is false. Kind 2
                // uses the adapter's own getFilter() rather than an ItemFilter.
                if (adapter != null && !activity.searchView.P) {
                    adapter.getFilter().filter(s)
                    activity.adapter.notifyDataSetChanged()
                }
                return true
            }

            10 -> {
                val fragment = target as AlbumListFragment
                val adapter = fragment.adapter
                if (adapter != null && !fragment.searchView.P) {
                    // The ItemFilter is created on the first keystroke and kept on the adapter, so
                    // later keystrokes reuse it.
                    if (adapter.itemFilter == null) {
                        adapter.itemFilter = ItemFilter(adapter)
                    }
                    adapter.itemFilter.filter(s)
                    fragment.adapter.notifyDataSetChanged()
                }
                return true
            }

            11 -> {
                val fragment = target as RefreshableFragment
                val adapter = fragment.adapter
                if (adapter != null && !fragment.searchView.P) {
                    // Same lazy ItemFilter setup as kind 10, applied to the adapter of a
                    // RefreshableFragment.
                    if (adapter.itemFilter == null) {
                        adapter.itemFilter = ItemFilter(adapter)
                    }
                    adapter.itemFilter.filter(s)
                    fragment.adapter.notifyDataSetChanged()
                }
                return true
            }

            15 -> {
                val fragment = target as RecentSongsFragment
                val adapter = fragment.adapter
                if (adapter != null && !fragment.searchView.P) {
                    // Same lazy ItemFilter setup, applied to the adapter of a RecentSongsFragment.
                    if (adapter.itemFilter == null) {
                        adapter.itemFilter = ItemFilter(adapter)
                    }
                    adapter.itemFilter.filter(s)
                    fragment.adapter.notifyDataSetChanged()
                }
                return true
            }

            // Kind 16 reports the change as handled without filtering; its search starts only on
            // submit.
            16 -> return true
            17 -> {
                val fragment = target as CollectionListFragment
                val adapter = fragment.adapter
                if (adapter != null && !fragment.searchView.P) {
                    // Same lazy ItemFilter setup, applied to the adapter of a
                    // CollectionListFragment.
                    if (adapter.itemFilter == null) {
                        adapter.itemFilter = ItemFilter(adapter)
                    }
                    adapter.itemFilter.filter(s)
                    fragment.adapter.notifyDataSetChanged()
                }
                return true
            }

            else -> return false
        }
    }

    /**
     * true means the listener handled the query, and false lets SearchView run its default action.
     * Kinds 2, 10, 11, 15 and 17 filter as the text changes, so they return false here.
     */
    override fun onQueryTextSubmit(str: String): Boolean {
        when (kind) {
            2, 10, 11 -> return false
            12 -> {
                // Only spaces are encoded: "tamil hits" becomes "tamil%20hits". Every other
                // character goes into AppConfig.searchQuery unchanged.
                AppConfig.searchQuery = str.replace(" ", "%20")
                val albumFragment = AlbumFragment()
                val fragment: Fragment = target as MusicTabFragment
                // fragmentManager!! throws if the fragment is not attached to a manager.
                val fragmentManager = fragment.fragmentManager!!
                val transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager)
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                // The fragment hidden is the one at index backStackEntryCount in the manager's
                // list, so with an empty back stack that is fragments[0]. An index past the end of
                // the list throws IndexOutOfBoundsException.
                transaction.hide(fragment.fragmentManager!!.fragments[fragment.fragmentManager!!.backStackEntryCount])
                // AlbumFragment is added into R.id.fragment, and its tag doubles as the back-stack
                // name. Popping the entry removes it and shows the hidden fragment again.
                transaction.add(R.id.fragment, albumFragment, fragment.getString(R.string.search_albums))
                transaction.addToBackStack(fragment.getString(R.string.search_albums))
                transaction.commit()
                return true
            }

            15 -> return false
            16 -> {
                AppConfig.searchQuery = str.replace(" ", "%20")
                val searchFragment = SearchFragment()
                val fragment: Fragment = target as HomeTabFragment
                // Kind 16 opens SearchFragment through the parent manager, using the same
                // hide-and-add steps. It returns false, so SearchView also runs its default
                // action.
                val parentFragmentManager = fragment.getParentFragmentManager()
                val transaction = FragmentTransactionHelper.beginTransaction(parentFragmentManager, parentFragmentManager)
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                transaction.hide(
                    fragment.getParentFragmentManager().fragments[fragment.getParentFragmentManager().backStackEntryCount]
                )
                transaction.add(R.id.fragment, searchFragment, fragment.getString(R.string.search))
                transaction.addToBackStack(fragment.getString(R.string.search))
                transaction.commit()
                return false
            }

            17 -> return false
            20 -> {
                val artistSearchFragment = target as ArtistSearchFragment
                // Without a network, no request is made; a toast is shown and the current list
                // stays.
                if (artistSearchFragment.apiHelper.isNetworkAvailable()) {
                    // A new search resets paging: page goes back to 1, hasMore to false, and items
                    // are cleared, with the adapter told of this before loadArtists fetches.
                    artistSearchFragment.page = 1
                    artistSearchFragment.hasMore = false
                    AppConfig.searchQuery = str.replace(" ", "%20")
                    artistSearchFragment.items.clear()
                    val adapter = artistSearchFragment.adapter
                    if (adapter != null) {
                        adapter.notifyDataSetChanged()
                    }
                    artistSearchFragment.loadArtists()
                } else {
                    Toast.makeText(
                        artistSearchFragment.getActivity(),
                        artistSearchFragment.getResources()
                            .getString(R.string.error_internet_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return true
            }

            else -> {
                // Every other kind must pass a SearchFragment. It gets the same reset as kind 20,
                // using isOver and songs, and then loadSongs is called.
                val searchFragment = target as SearchFragment
                if (searchFragment.apiHelper.isNetworkAvailable()) {
                    searchFragment.page = 1
                    searchFragment.isOver = false
                    AppConfig.searchQuery = str.replace(" ", "%20")
                    searchFragment.songs.clear()
                    val adapter = searchFragment.adapter
                    if (adapter != null) {
                        adapter.notifyDataSetChanged()
                    }
                    searchFragment.loadSongs()
                } else {
                    Toast.makeText(
                        searchFragment.getActivity(),
                        searchFragment.getResources()
                            .getString(R.string.error_internet_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return true
            }
        }
    }

    @Throws(IOException::class)
    override fun j(): FileChannel {
        // Opens a FileChannel over the descriptor in target. A statSize of -1 means the descriptor
        // is not a regular file, and it is closed before the exception so it does not stay open.
        val parcelFileDescriptor = target as ParcelFileDescriptor
        if (parcelFileDescriptor.statSize == -1L) {
            parcelFileDescriptor.close()
            throw IllegalArgumentException("Not a file: $parcelFileDescriptor")
        }
        // AutoCloseInputStream closes the descriptor when the stream or its channel is closed, so
        // whoever receives the channel owns closing it.
        return ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).channel
    }

    /**
     * Recovery when changing a media item is refused with RecoverableSecurityException. position is
     * the adapter position; deleteRequest and fileRequest are the request codes for API 30+ and API
     * 29. Other exceptions, older releases and other kinds do nothing.
     */
    override fun onDeleteError(
        position: Int,
        e: Exception,
        deleteRequest: Int,
        fileRequest: Int
    ) {
        when (kind) {
            3 -> {
                val sdkInt = Build.VERSION.SDK_INT
                // On API 30 and up, MediaStore is asked for a system delete confirmation for this
                // one item. The answer reaches the activity's onActivityResult with deleteRequest
                // as its request code.
                if (sdkInt >= Build.VERSION_CODES.R && e is RecoverableSecurityException) {
                    try {
                        val activity = target as OfflineSongByActivity
                        val uris: ArrayList<Uri> = ArrayList()
                        // position must be a valid index into adapter.items, and the item's url must
                        // parse to a URI that MediaStore accepts.
                        uris.add(Uri.parse(activity.adapter.items.get(position).url))
                        val intent: PendingIntent =
                            MediaStore.createDeleteRequest(activity.contentResolver, uris)
                        activity.startIntentSenderForResult(intent.intentSender, deleteRequest, null, 0, 0, 0)
                    } catch (e2: IntentSender.SendIntentException) {
                        e2.printStackTrace()
                    }
                } else if (sdkInt >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                    try {
                        (target as OfflineSongByActivity)
                            .startIntentSenderForResult(
                                e.userAction.actionIntent.intentSender, fileRequest, null, 0, 0, 0
                            )
                    } catch (e3: IntentSender.SendIntentException) {
                        e3.printStackTrace()
                    }
                }
                return
            }

            else -> return
        }
    }

    /**
     * Encrypts with the SecretKey in target, using a new CipherHelper. On any exception the text
     * "null" is encrypted instead, so callers still get ciphertext. If that second attempt throws
     * too, the exception leaves the method.
     */
    override fun encrypt(str: String): String {
        return try {
            CipherHelper().encrypt(str, target as SecretKey)
        } catch (e: Exception) {
            CipherHelper().encrypt("null", target as SecretKey)
        }
    }

    /**
     * Called as a request begins. Each branch matches the kind whose reply handler later dismisses
     * the dialog or hides the progress view.
     */
    override fun onStart() {
        when (kind) {
            0 -> {
                (target as ForgotPasswordActivity).progressDialog.show()
                return
            }

            1 -> {
                val activity = target as NewsActivity
                // The progress bar shows only while the list is empty, so loading a later page
                // keeps the list on screen.
                if (activity.newsList.isEmpty()) {
                    activity.progressBar.setVisibility(View.VISIBLE)
                }
                return
            }

            4 -> {
                (target as ProfileActivity).progressDialog.show()
                return
            }

            5 -> {
                (target as ProfileEditActivity).progressDialog.show()
                return
            }

            6 -> {
                (target as SignInActivity).progressDialog.show()
                return
            }

            7 -> {
                (target as SuggestionActivity).progressDialog.show()
                return
            }

            13 -> {
                val f = target as SearchTabFragment
                // On the first load only, the empty view and list are hidden while the progress
                // view shows. onEnd hides the progress view again.
                if (f.items.isEmpty()) {
                    f.emptyContainer.setVisibility(View.GONE)
                    f.list.setVisibility(View.GONE)
                    f.progress.setVisibility(View.VISIBLE)
                }
                return
            }

            14 -> {
                val i = target as ArtistTabFragment
                if (i.items.isEmpty()) {
                    i.emptyContainer.setVisibility(View.GONE)
                    i.list.setVisibility(View.GONE)
                    i.progress.setVisibility(View.VISIBLE)
                }
                return
            }

            18 -> {
                val w = target as TrendingSongsFragment
                if (w.items.isEmpty()) {
                    w.emptyContainer.setVisibility(View.GONE)
                    w.recyclerView.setVisibility(View.GONE)
                    w.progressBar.setVisibility(View.VISIBLE)
                }
                return
            }

            19 -> {
                val b = target as SearchHomeFragment
                // Kind 19 clears items at the start of every request, so each search replaces the
                // earlier results rather than appending to them.
                b.items.clear()
                b.emptyContainer.setVisibility(View.GONE)
                b.progressBar.setVisibility(View.VISIBLE)
                return
            }

            else -> {
                // Every kind with no branch above must pass a CategorySearchFragment here.
                val m = target as CategorySearchFragment
                if (m.items.isEmpty()) {
                    m.emptyContainer.setVisibility(View.GONE)
                    m.recyclerView.setVisibility(View.GONE)
                    m.progressBar.setVisibility(View.VISIBLE)
                }
                return
            }
        }
    }

    /**
     * Result of the sign-up request. verifyStatus "1" means the account was created; any other reply
     * only shows msg.
     */
    override fun onSignUpResult(
        success: String,
        verifyStatus: String,
        msg: String,
        userId: String,
        userName: String,
        userEmail: String,
        userMobile: String,
        profileImg: String
    ) {
        // Dismisses the progressDialog that onStart shows for kind 6.
        val activity = target as SignInActivity
        activity.progressDialog.dismiss()
        if (success == "1") {
            if (verifyStatus == "1") {
                // Stores the server's id, name, mobile, email and image, together with the typed
                // password, the remember checkbox and the typed email, with "Normal" as the last
                // value.
                activity.preferences.setLoginDetails(
                    userId,
                    userName,
                    userMobile,
                    activity.passwordInput.getText().toString(),
                    userEmail,
                    profileImg,
                    "",
                    activity.rememberCheck.isChecked,
                    activity.emailInput.getText().toString(),
                    "Normal"
                )
                // The session is marked logged in and remembered but not verified, whatever the
                // checkbox state was.
                activity.preferences.setVerified(false)
                activity.preferences.setLoggedIn(true)
                activity.preferences.setRemembered(true)
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                // When from is "app", this screen closes and returns to its caller. Any other
                // value opens the main screen.
                if (activity.from == "app") {
                    activity.finish()
                } else {
                    activity.openMainActivity()
                }
            } else {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            }
        } else {
            // A failed request shows the not-connected error through showError rather than a
            // toast.
            activity.showError(activity.getString(R.string.error_server_not_connected))
        }
    }

    /**
     * Builds an rn.l_2 from qn.e_2.h and unit, and passes it to the constructor that sets kind 24.
     */
    constructor(unit: TimeUnit) : this(rn.l_2(qn.e_2.h, unit))

    constructor(context: Context) {
        // Kind 23 marks the Encryption instance. target ends up holding the key found or made
        // below, or null when every attempt fails.
        kind = 23
        val keyStoreManager = KeyStoreManager(context)
        var loaded = false
        try {
            // Looks for an existing key. Below API 18 only the app's key store file is checked.
            // When isLegacy() holds, AndroidKeyStore is tried first and then the file. Otherwise
            // only AndroidKeyStore is checked.
            if (AndroidVersion.sdkInt < 18) {
                loaded = KeyStoreManager.hasKey(keyStoreManager.loadKeyStore())
            } else if (AndroidVersion.isLegacy()) {
                loaded = KeyStoreManager.hasKey(keyStoreManager.loadAndroidKeyStore())
                if (!loaded) {
                    loaded = KeyStoreManager.hasKey(keyStoreManager.loadKeyStore())
                }
            } else {
                loaded = KeyStoreManager.hasKey(keyStoreManager.loadAndroidKeyStore())
            }
        } catch (e: KeyStoreException) {
            // Each of these exceptions goes to handleError and leaves loaded false, so a new key
            // is made below.
            keyStoreManager.handleError(e)
        } catch (e: CertificateException) {
            keyStoreManager.handleError(e)
        } catch (e: IOException) {
            keyStoreManager.handleError(e)
        } catch (e: NoSuchAlgorithmException) {
            keyStoreManager.handleError(e)
        }
        var secretKey: SecretKey? = null
        if (!loaded) {
            // No key was found, so a 256-bit AES key using CBC and PKCS7Padding is described under
            // the alias that the reads further down also use.
            val keyConfig = ValueFactory(22).value as KeyConfig
            keyConfig.alias = "onlinenstencrypt"
            keyConfig.password = null
            keyConfig.keySize = 256
            keyConfig.algorithm = "AES"
            keyConfig.blockMode = "CBC"
            keyConfig.padding = "PKCS7Padding"
            if (AndroidVersion.isLegacy()) {
                // The key is kept in the app's own key store file
                try {
                    // The key comes from keyConfig. It is saved with a null entry password, and
                    // the whole store is written to keyStoreManager.file under
                    // keyStoreManager.password.
                    val generatedKey = KeyStoreManager.generateKey(keyConfig)
                    val secretKeyEntry = KeyStore.SecretKeyEntry(generatedKey)
                    val keyStore = keyStoreManager.loadKeyStore()
                    keyStore.setEntry(
                        keyConfig.alias as String, secretKeyEntry, KeyStore.PasswordProtection(
                            keyConfig.password as CharArray?
                        )
                    )
                    keyStore.store(
                        FileOutputStream(keyStoreManager.file),
                        keyStoreManager.password
                    )
                    // secretKey is set only after the store has been written; a failure at any
                    // earlier step leaves it null.
                    secretKey = generatedKey
                } catch (e: NoSuchAlgorithmException) {
                    keyStoreManager.handleError(e)
                } catch (e: CertificateException) {
                    keyStoreManager.handleError(e)
                } catch (e: KeyStoreException) {
                    keyStoreManager.handleError(e)
                } catch (e: IOException) {
                    keyStoreManager.handleError(e)
                }
            } else {
                try {
                    // Otherwise the AndroidKeyStore provider generates and keeps the key, using
                    // the parameters built by buildSpec from the same keyConfig.
                    val keyGenerator =
                        KeyGenerator.getInstance(keyConfig.algorithm as String, "AndroidKeyStore")
                    keyGenerator.init(KeyStoreManager.buildSpec(keyConfig))
                    secretKey = keyGenerator.generateKey()
                } catch (e: NoSuchAlgorithmException) {
                    keyStoreManager.handleError(e)
                } catch (e: NoSuchProviderException) {
                    keyStoreManager.handleError(e)
                } catch (e: InvalidAlgorithmParameterException) {
                    keyStoreManager.handleError(e)
                }
            }
            // target holds the new key, or null if generation failed.
            target = secretKey
        } else {
            // A key exists, so it is read back by the alias with a null password: from the file
            // store when isLegacy() holds, and from AndroidKeyStore otherwise. getKey returns null
            // for an alias it does not hold.
            if (AndroidVersion.isLegacy()) {
                try {
                    secretKey = keyStoreManager.loadKeyStore()
                        .getKey("onlinenstencrypt", null) as SecretKey?
                } catch (e: KeyStoreException) {
                    keyStoreManager.handleError(e)
                } catch (e: CertificateException) {
                    keyStoreManager.handleError(e)
                } catch (e: IOException) {
                    keyStoreManager.handleError(e)
                } catch (e: NoSuchAlgorithmException) {
                    keyStoreManager.handleError(e)
                } catch (e: UnrecoverableEntryException) {
                    keyStoreManager.handleError(e)
                }
            } else {
                try {
                    secretKey = keyStoreManager.loadAndroidKeyStore()
                        .getKey("onlinenstencrypt", null) as SecretKey?
                } catch (e: KeyStoreException) {
                    keyStoreManager.handleError(e)
                } catch (e: CertificateException) {
                    keyStoreManager.handleError(e)
                } catch (e: IOException) {
                    keyStoreManager.handleError(e)
                } catch (e: NoSuchAlgorithmException) {
                    keyStoreManager.handleError(e)
                } catch (e: UnrecoverableEntryException) {
                    keyStoreManager.handleError(e)
                }
            }
            target = secretKey
        }
    }

    constructor(pool: rn.l_2) {
        // Kind 24 keeps the given rn.l_2 as target unchanged.
        kind = 24
        target = pool
    }

    /**
     * With no arguments, the TimeUnit constructor is used with MINUTES.
     */
    constructor() : this(TimeUnit.MINUTES)
}
